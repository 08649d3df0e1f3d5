// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding, not served): the supertype
// that the served data-binding 9.5.0 runtime gives ViewDataBinding.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
