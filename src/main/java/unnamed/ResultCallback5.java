/*
 * Callback interface that delivers a ConnectionConfig through a single method.
 */
package unnamed;

public interface ResultCallback5 {

  public void onResult(ConnectionConfig config);

}
