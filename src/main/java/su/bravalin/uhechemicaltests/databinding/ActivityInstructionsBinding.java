/*
 * Creates or wraps the view tree of the activity_instructions layout and exposes its root
 * ConstraintLayout and nineteen typed descendants as final fields. Both inflate overloads end in
 * bind, the only caller of the private constructor. bind searches every required view in a fixed
 * order before constructing, so a returned instance never holds a null field. The first view that
 * cannot be found stops the search and becomes a NullPointerException naming that view's resource,
 * so callers get either a full binding or an exception.
 */
package su.bravalin.uhechemicaltests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.bravalin.uhechemicaltests.R;

public final class ActivityInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btReturn;

  @NonNull
  public final Button btTest;

  @NonNull
  public final Button btTimer;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final EditText etTitrant;

  @NonNull
  public final EditText etWater;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgParametrs;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvTimer;

  /**
   * Several parameters share a type (three Buttons, four RadioButtons, six TextViews). A reordered
   * argument in bind's constructor call would still compile yet bind a view to the wrong field, so
   * keep both orders in step.
   */
  private ActivityInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btReturn,
      @NonNull Button btTest, @NonNull Button btTimer, @NonNull ConstraintLayout clTimer,
      @NonNull EditText etTitrant, @NonNull EditText etWater, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioGroup rgParametrs,
      @NonNull TextView tvTestName, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btReturn = btReturn;
    this.btTest = btTest;
    this.btTimer = btTimer;
    this.clTimer = clTimer;
    this.etTitrant = etTitrant;
    this.etWater = etWater;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgParametrs = rgParametrs;
    this.tvTestName = tvTestName;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already known to be a ConstraintLayout through the cast
    // in bind.
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means parent is never dereferenced, and no parent supplies
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params; attaching is done afterwards. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step writes id before searching, so when a step breaks out, id names exactly the view
      // that failed and the later steps never run.
      id = R.id.btReturn;
      Button btReturn = ViewBindings.findChildViewById(rootView, id);
      if (btReturn == null) {
        break missingId;
      }

      id = R.id.btTest;
      Button btTest = ViewBindings.findChildViewById(rootView, id);
      if (btTest == null) {
        break missingId;
      }

      id = R.id.btTimer;
      Button btTimer = ViewBindings.findChildViewById(rootView, id);
      if (btTimer == null) {
        break missingId;
      }

      id = R.id.clTimer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.etTitrant;
      EditText etTitrant = ViewBindings.findChildViewById(rootView, id);
      if (etTitrant == null) {
        break missingId;
      }

      id = R.id.etWater;
      EditText etWater = ViewBindings.findChildViewById(rootView, id);
      if (etWater == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.rb1;
      // rb1 to rb4 are searched from rootView rather than through rgParametrs, so each is found
      // wherever it sits under the root. rgParametrs is required by its own lookup below.
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rgParametrs;
      RadioGroup rgParametrs = ViewBindings.findChildViewById(rootView, id);
      if (rgParametrs == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout, else it throws ClassCastException.
      return new ActivityInstructionsBinding((ConstraintLayout) rootView, btReturn, btTest, btTimer,
          clTimer, etTitrant, etWater, ivPhoto1, ivPhoto2, rb1, rb2, rb3, rb4, rgParametrs,
          tvTestName, tvText1, tvText2, tvText3, tvText4, tvTimer);
    }
    // Example: if btReturn through etTitrant are found but etWater is absent, id is R.id.etWater
    // and the thirteen lookups after it are skipped. The message then ends with the name
    // getResourceName returns, of the form package:id/etWater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
