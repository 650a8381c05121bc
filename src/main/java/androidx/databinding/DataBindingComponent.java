package androidx.databinding;

/**
 * The app's binding component. The bindings call their adapters statically, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
