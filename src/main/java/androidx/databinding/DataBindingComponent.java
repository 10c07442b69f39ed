package androidx.databinding;

/**
 * The component interface the data-binding build generates for an app. The app's layouts use no
 * instance binding adapters, so it declares no getters; DataBindingUtil passes it through to the
 * bindings as the bindingComponent, null by default.
 */
public interface DataBindingComponent {
}
