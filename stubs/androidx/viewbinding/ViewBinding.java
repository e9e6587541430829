// Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: only what the classes
// in su.bravalin.uhechemicaltests.databinding call. Compiled with the main code (see pom.xml).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout, bound by their ids. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
