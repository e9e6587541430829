/*
 * Binds a layout of one button, one image view, three seek bars and six text views to typed
 * fields. inflate creates the view tree and hands its root to bind. bind searches for each of the
 * eleven children by id in a fixed order and gives them to the private constructor. An instance
 * therefore exists only when every child was found. If one is missing, an exception names the
 * first missing view's resource.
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
 * Holds final references only, so the views' state lives in the views themselves, not in this
 * object.
 */
public final class ActivityCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageView ivBackgroundColor;

  @NonNull
  public final SeekBar sbH;

  @NonNull
  public final SeekBar sbS;

  @NonNull
  public final SeekBar sbV;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvV;

  /**
   * Parameters are assigned by position. The call in bind must keep this order, since the three
   * SeekBars and six TextViews share types and a swap would compile while binding the wrong views.
   */
  private ActivityCalibrationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btClose,
      @NonNull ImageView ivBackgroundColor, @NonNull SeekBar sbH, @NonNull SeekBar sbS,
      @NonNull SeekBar sbV, @NonNull TextView tvB, @NonNull TextView tvG, @NonNull TextView tvH,
      @NonNull TextView tvR, @NonNull TextView tvS, @NonNull TextView tvV) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivBackgroundColor = ivBackgroundColor;
    this.sbH = sbH;
    this.sbS = sbS;
    this.sbV = sbV;
    this.tvB = tvB;
    this.tvG = tvG;
    this.tvH = tvH;
    this.tvR = tvR;
    this.tvS = tvS;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed in at construction, which bind has already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it without adding the root. The explicit add below follows the caller's flag instead.
    View root = inflater.inflate(R.layout.activity_calibration, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the listed order and stop at the first null, because id is set before each
    // search.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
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

      id = R.id.sbV;
      SeekBar sbV = ViewBindings.findChildViewById(rootView, id);
      if (sbV == null) {
        break missingId;
      }

      id = R.id.tvB;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvR;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tvS;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than producing
      // a binding.
      return new ActivityCalibrationBinding((ConstraintLayout) rootView, btClose, ivBackgroundColor,
          sbH, sbS, sbV, tvB, tvG, tvH, tvR, tvS, tvV);
    }
    // Reached only through a break. For example, if btClose and ivBackgroundColor are found but
    // sbH is not, id is R.id.sbH, the message names it, and the eight later views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
