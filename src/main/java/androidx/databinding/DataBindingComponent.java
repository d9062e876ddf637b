package androidx.databinding;

/**
 * The binding component interface that a Gradle build generates; this app has no binding
 * adapters that need instances, so it is empty.
 */
public interface DataBindingComponent {
}
