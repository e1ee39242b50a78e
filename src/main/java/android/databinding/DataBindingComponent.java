package android.databinding;

/**
 * The component the bindings take. Every binding adapter of this app is static, so it holds none.
 */
public interface DataBindingComponent {
}
