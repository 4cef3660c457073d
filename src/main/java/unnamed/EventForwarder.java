/*
 * Adapts EventCallback to SourceRegistry by forwarding each location-fixed event, with the id
 * captured at construction, to onSourceInfoRefreshed.
 */
package unnamed;

public final class EventForwarder implements EventCallback {

  public final SourceRegistry target;
  public final Object id;

  @Override
  public final void onLocationFixed(EventData eventData, EventInfo eventInfo) {
    target.onSourceInfoRefreshed(id, eventData, eventInfo);
  }

  public EventForwarder(SourceRegistry regulator, Object it) {
    this.target = regulator;
    this.id = it;
  }

}
