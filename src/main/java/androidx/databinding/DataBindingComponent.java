package androidx.databinding;

/**
 * Holds the binding adapters that are instance methods; the app has none.
 */
public interface DataBindingComponent {
}
