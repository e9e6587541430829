/*
 * Creates or wraps the view tree of the activity_correct_cuvet layout and exposes its root
 * ConstraintLayout and four typed child views as final fields. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. An instance therefore exists only after
 * every child has been found, and if any lookup fails, bind throws instead of returning a partial
 * object.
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

public final class ActivityCorrectCuvetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView ivBackgroundColor;

  @NonNull
  public final SeekBar sbCof;

  @NonNull
  public final TextView tvCof;

  private ActivityCorrectCuvetBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2,
      @NonNull ImageView ivBackgroundColor, @NonNull SeekBar sbCof, @NonNull TextView tvCof) {
    this.rootView = rootView;
    this.button2 = button2;
    this.ivBackgroundColor = ivBackgroundColor;
    this.sbCof = sbCof;
    this.tvCof = tvCof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectCuvetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectCuvetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, not the parent,
    // while a non-null parent still supplies layout params. With attachToParent true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_correct_cuvet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectCuvetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ivBackgroundColor;
      ImageView ivBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundColor == null) {
        break missingId;
      }

      id = R.id.sbCof;
      SeekBar sbCof = ViewBindings.findChildViewById(rootView, id);
      if (sbCof == null) {
        break missingId;
      }

      id = R.id.tvCof;
      TextView tvCof = ViewBindings.findChildViewById(rootView, id);
      if (tvCof == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityCorrectCuvetBinding((ConstraintLayout) rootView, button2,
          ivBackgroundColor, sbCof, tvCof);
    }
    // id still holds the lookup that failed. For example, if sbCof is absent, button2 and
    // ivBackgroundColor were found, id is R.id.sbCof, and tvCof is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
