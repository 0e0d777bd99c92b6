package androidx.databinding;

/**
 * The app's binding component type; no layout here uses binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
