package androidx.databinding;

/**
 * The data-binding compiler normally writes this interface with one getter per binding adapter
 * class. The app's layouts use no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
