package androidx.databinding;

/**
 * The app's binding-component interface, which the data-binding build step generates for each
 * app; the app has no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
