/*
 * Binds a layout of two buttons, two image views, one seek bar and one text view to typed fields.
 * inflate creates the tree and passes its root to bind. bind finds all six children by id before
 * calling the private constructor, so no instance is ever missing a view.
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
 * Four of its ids match ActivityColorTestingBinding's, but lookups stay confined to the root
 * passed to bind, so the two layouts' views never mix.
 */
public final class ActivityColorTestingKalyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOkColorTesting;

  @NonNull
  public final Button btReturnColorTesting;

  @NonNull
  public final ImageView ivBackgroundColor;

  @NonNull
  public final ImageView ivKrest;

  @NonNull
  public final SeekBar sbTesting;

  @NonNull
  public final TextView tvResult;

  /**
   * Fields are set positionally. The two Buttons and two ImageViews share types, so the call in
   * bind must keep this exact order.
   */
  private ActivityColorTestingKalyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOkColorTesting, @NonNull Button btReturnColorTesting,
      @NonNull ImageView ivBackgroundColor, @NonNull ImageView ivKrest,
      @NonNull SeekBar sbTesting, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btOkColorTesting = btOkColorTesting;
    this.btReturnColorTesting = btReturnColorTesting;
    this.ivBackgroundColor = ivBackgroundColor;
    this.ivKrest = ivKrest;
    this.sbTesting = sbTesting;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, already cast to ConstraintLayout by bind.
    return rootView;
  }

  @NonNull
  public static ActivityColorTestingKalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorTestingKalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so layout params come from it, while the add is
    // done below only when asked.
    View root = inflater.inflate(R.layout.activity_color_testing_kaly, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorTestingKalyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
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

      id = R.id.ivKrest;
      ImageView ivKrest = ViewBindings.findChildViewById(rootView, id);
      if (ivKrest == null) {
        break missingId;
      }

      id = R.id.sbTesting;
      SeekBar sbTesting = ViewBindings.findChildViewById(rootView, id);
      if (sbTesting == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, before any instance is
      // created.
      return new ActivityColorTestingKalyBinding((ConstraintLayout) rootView, btOkColorTesting,
          btReturnColorTesting, ivBackgroundColor, ivKrest, sbTesting, tvResult);
    }
    // Reached only after a break. For example, if ivKrest is absent, id is R.id.ivKrest, the
    // message names it, and sbTesting and tvResult are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
