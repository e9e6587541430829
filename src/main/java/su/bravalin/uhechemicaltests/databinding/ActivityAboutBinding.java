/*
 * Binds the about screen's layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up all nine required children by id and hands them to the
 * private constructor, which stores them as final fields. Because bind is the only route to an
 * instance, any binding a caller holds has every field non-null. It fails fast when a child is
 * absent, and the exception names the missing id's resource.
 */
package su.bravalin.uhechemicaltests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.bravalin.uhechemicaltests.R;

/**
 * Instances come only from bind, since the constructor is private. Each public field is a child
 * view found by id once, at bind time.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btArhiv;

  @NonNull
  public final Button btCalibration;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final WebView wv1;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btArhiv,
      @NonNull Button btCalibration, @NonNull Button buttonClose,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView7,
      @NonNull WebView wv1) {
    this.rootView = rootView;
    this.btArhiv = btArhiv;
    this.btCalibration = btCalibration;
    this.buttonClose = buttonClose;
    this.constraintLayout = constraintLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView7 = textView7;
    this.wv1 = wv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params suited
    // to that parent without adding the root. Adding is then done explicitly below, so the
    // returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btArhiv;
      Button btArhiv = ViewBindings.findChildViewById(rootView, id);
      if (btArhiv == null) {
        break missingId;
      }

      id = R.id.btCalibration;
      Button btCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btCalibration == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.wv1;
      WebView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btArhiv, btCalibration,
          buttonClose, constraintLayout, textView10, textView11, textView12, textView7, wv1);
    }
    // Reached only through a break, so id holds the first lookup that failed, in the order above.
    // For example, if btArhiv is found but btCalibration is not, the message names btCalibration
    // and the seven later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
