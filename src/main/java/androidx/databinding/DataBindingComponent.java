package androidx.databinding;

/**
 * The app binds only through static adapters (utils.BindingAdapters), so the component that the
 * generated bindings take carries no instance adapters.
 */
public interface DataBindingComponent {
}
