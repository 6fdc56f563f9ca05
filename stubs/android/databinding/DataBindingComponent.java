/* Stand-in for the data-binding runtime's DataBindingComponent: no adapters are generated. */
package android.databinding;

public interface DataBindingComponent {
}
