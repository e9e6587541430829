/*
 * Binds a layout of two buttons, one image view, four seek bars and three text views to typed
 * fields. inflate builds the view tree and hands its root to bind. bind looks up all ten children
 * by id and passes them to the private constructor. Every instance therefore holds ten non-null
 * views. A missing child stops construction with an exception naming that view's resource.
 */
package su.bravalin.uhechemicaltests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.bravalin.uhechemicaltests.R;

/**
 * Several ids here, such as ivBackgroundColor, sbH, sbS and sbV, are the same R.id constants that
 * ActivityCalibrationBinding looks up. Each binding searches only the root it is given, so the two
 * never pick up each other's views.
 */
public final class ActivityColorTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOkColorTesting;

  @NonNull
  public final Button btReturnColorTesting;

  @NonNull
  public final ImageView ivBackgroundColor;

  @NonNull
  public final SeekBar sbH;

  @NonNull
  public final SeekBar sbS;

  @NonNull
  public final SeekBar sbTesting;

  @NonNull
  public final SeekBar sbV;

  @NonNull
  public final TextView tvDensity;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWidth;

  /**
   * Arguments are assigned positionally. Four parameters are SeekBars and three are TextViews, so
   * the order in bind's constructor call must match exactly or views are silently mismatched.
   */
  private ActivityColorTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOkColorTesting, @NonNull Button btReturnColorTesting,
      @NonNull ImageView ivBackgroundColor, @NonNull SeekBar sbH, @NonNull SeekBar sbS,
      @NonNull SeekBar sbTesting, @NonNull SeekBar sbV, @NonNull TextView tvDensity,
      @NonNull TextView tvHeight, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.btOkColorTesting = btOkColorTesting;
    this.btReturnColorTesting = btReturnColorTesting;
    this.ivBackgroundColor = ivBackgroundColor;
    this.sbH = sbH;
    this.sbS = sbS;
    this.sbTesting = sbTesting;
    this.sbV = sbV;
    this.tvDensity = tvDensity;
    this.tvHeight = tvHeight;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityColorTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so the inflater derives layout params from
    // parent without adding the root. Adding is done explicitly afterward.
    View root = inflater.inflate(R.layout.activity_color_testing, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorTestingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each search is preceded by its id assignment, so a break always leaves id naming the lookup
    // that just failed.
    missingId: {
      id = R.id.btOkColorTesting;
      Button btOkColorTesting = ViewBindings.findChildViewById(rootView, id);
      if (btOkColorTesting == null) {
        break missingId;
      }

      id = R.id.btReturnColorTesting;
      Button btReturnColorTesting = ViewBindings.findChildViewById(rootView, id);
      if (btReturnColorTesting == null) {
        break missingId;
      }

      id = R.id.ivBackgroundColor;
      ImageView ivBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundColor == null) {
        break missingId;
      }

      id = R.id.sbH;
      SeekBar sbH = ViewBindings.findChildViewById(rootView, id);
      if (sbH == null) {
        break missingId;
      }

      id = R.id.sbS;
      SeekBar sbS = ViewBindings.findChildViewById(rootView, id);
      if (sbS == null) {
        break missingId;
      }

      id = R.id.sbTesting;
      SeekBar sbTesting = ViewBindings.findChildViewById(rootView, id);
      if (sbTesting == null) {
        break missingId;
      }

      id = R.id.sbV;
      SeekBar sbV = ViewBindings.findChildViewById(rootView, id);
      if (sbV == null) {
        break missingId;
      }

      id = R.id.tvDensity;
      TextView tvDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvWidth;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityColorTestingBinding((ConstraintLayout) rootView, btOkColorTesting,
          btReturnColorTesting, ivBackgroundColor, sbH, sbS, sbTesting, sbV, tvDensity, tvHeight,
          tvWidth);
    }
    // Reached only via a break. For example, if only tvWidth is missing, all nine earlier lookups
    // succeed and the message names tvWidth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
