package androidx.databinding;

/**
 * The component DataBindingUtil hands to bindings. The app's binding adapters are all static, so
 * it provides nothing.
 */
public interface DataBindingComponent {
}
