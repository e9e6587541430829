/*
 * Binds a layout of one button, seventeen check boxes and four text views to typed fields. inflate
 * creates the view tree and hands the root to bind. bind searches for each of the twenty-two
 * children by id in a fixed sequence and passes them to the private constructor. Since every
 * inflate path ends in bind, no instance exists unless all children were found. The fields are
 * public and final, so callers read views straight off the instance; the binding keeps no other
 * state and attaches no listeners.
 */
package su.bravalin.uhechemicaltests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.bravalin.uhechemicaltests.R;

/**
 * The check boxes are separate fields, not a collection, so code that treats them alike has to
 * name each one.
 */
public final class ActivityArhivBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final CheckBox cbCa;

  @NonNull
  public final CheckBox cbCl;

  @NonNull
  public final CheckBox cbCu;

  @NonNull
  public final CheckBox cbFe;

  @NonNull
  public final CheckBox cbFeCh;

  @NonNull
  public final CheckBox cbGH;

  @NonNull
  public final CheckBox cbK;

  @NonNull
  public final CheckBox cbKH;

  @NonNull
  public final CheckBox cbMg;

  @NonNull
  public final CheckBox cbMn;

  @NonNull
  public final CheckBox cbMnO;

  @NonNull
  public final CheckBox cbNH;

  @NonNull
  public final CheckBox cbNO2;

  @NonNull
  public final CheckBox cbNO3;

  @NonNull
  public final CheckBox cbPH;

  @NonNull
  public final CheckBox cbPO4;

  @NonNull
  public final CheckBox cbSi;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  /**
   * Arguments are assigned by position. The call in bind must pass them in exactly this order:
   * seventeen parameters share the CheckBox type, so swapping two still compiles but binds the
   * wrong views.
   */
  private ActivityArhivBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBack,
      @NonNull CheckBox cbCa, @NonNull CheckBox cbCl, @NonNull CheckBox cbCu,
      @NonNull CheckBox cbFe, @NonNull CheckBox cbFeCh, @NonNull CheckBox cbGH,
      @NonNull CheckBox cbK, @NonNull CheckBox cbKH, @NonNull CheckBox cbMg, @NonNull CheckBox cbMn,
      @NonNull CheckBox cbMnO, @NonNull CheckBox cbNH, @NonNull CheckBox cbNO2,
      @NonNull CheckBox cbNO3, @NonNull CheckBox cbPH, @NonNull CheckBox cbPO4,
      @NonNull CheckBox cbSi, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.cbCa = cbCa;
    this.cbCl = cbCl;
    this.cbCu = cbCu;
    this.cbFe = cbFe;
    this.cbFeCh = cbFeCh;
    this.cbGH = cbGH;
    this.cbK = cbK;
    this.cbKH = cbKH;
    this.cbMg = cbMg;
    this.cbMn = cbMn;
    this.cbMnO = cbMnO;
    this.cbNH = cbNH;
    this.cbNO2 = cbNO2;
    this.cbNO3 = cbNO3;
    this.cbPH = cbPH;
    this.cbPO4 = cbPO4;
    this.cbSi = cbSi;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view passed to the constructor, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityArhivBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller gets a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArhivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. The inflater still uses parent to
    // create matching layout params, and the add happens below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_arhiv, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArhivBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is written before each search, not after, so it is already correct at the moment of a
    // break. The block's only normal exit is the return at its end.
    missingId: {
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.cbCa;
      CheckBox cbCa = ViewBindings.findChildViewById(rootView, id);
      if (cbCa == null) {
        break missingId;
      }

      id = R.id.cbCl;
      CheckBox cbCl = ViewBindings.findChildViewById(rootView, id);
      if (cbCl == null) {
        break missingId;
      }

      id = R.id.cbCu;
      CheckBox cbCu = ViewBindings.findChildViewById(rootView, id);
      if (cbCu == null) {
        break missingId;
      }

      id = R.id.cbFe;
      CheckBox cbFe = ViewBindings.findChildViewById(rootView, id);
      if (cbFe == null) {
        break missingId;
      }

      id = R.id.cbFeCh;
      CheckBox cbFeCh = ViewBindings.findChildViewById(rootView, id);
      if (cbFeCh == null) {
        break missingId;
      }

      id = R.id.cbGH;
      CheckBox cbGH = ViewBindings.findChildViewById(rootView, id);
      if (cbGH == null) {
        break missingId;
      }

      id = R.id.cbK;
      CheckBox cbK = ViewBindings.findChildViewById(rootView, id);
      if (cbK == null) {
        break missingId;
      }

      id = R.id.cbKH;
      CheckBox cbKH = ViewBindings.findChildViewById(rootView, id);
      if (cbKH == null) {
        break missingId;
      }

      id = R.id.cbMg;
      CheckBox cbMg = ViewBindings.findChildViewById(rootView, id);
      if (cbMg == null) {
        break missingId;
      }

      id = R.id.cbMn;
      CheckBox cbMn = ViewBindings.findChildViewById(rootView, id);
      if (cbMn == null) {
        break missingId;
      }

      id = R.id.cbMnO;
      CheckBox cbMnO = ViewBindings.findChildViewById(rootView, id);
      if (cbMnO == null) {
        break missingId;
      }

      id = R.id.cbNH;
      CheckBox cbNH = ViewBindings.findChildViewById(rootView, id);
      if (cbNH == null) {
        break missingId;
      }

      id = R.id.cbNO2;
      CheckBox cbNO2 = ViewBindings.findChildViewById(rootView, id);
      if (cbNO2 == null) {
        break missingId;
      }

      id = R.id.cbNO3;
      CheckBox cbNO3 = ViewBindings.findChildViewById(rootView, id);
      if (cbNO3 == null) {
        break missingId;
      }

      id = R.id.cbPH;
      CheckBox cbPH = ViewBindings.findChildViewById(rootView, id);
      if (cbPH == null) {
        break missingId;
      }

      id = R.id.cbPO4;
      CheckBox cbPO4 = ViewBindings.findChildViewById(rootView, id);
      if (cbPO4 == null) {
        break missingId;
      }

      id = R.id.cbSi;
      CheckBox cbSi = ViewBindings.findChildViewById(rootView, id);
      if (cbSi == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvDateFrom;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException before an instance exists.
      return new ActivityArhivBinding((ConstraintLayout) rootView, btBack, cbCa, cbCl, cbCu, cbFe,
          cbFeCh, cbGH, cbK, cbKH, cbMg, cbMn, cbMnO, cbNH, cbNO2, cbNO3, cbPH, cbPO4, cbSi,
          textView2, textView3, tvDateFrom, tvDateTo);
    }
    // Reached only after a break. For example, if cbCa through cbMnO are found but cbNH is
    // missing, id equals R.id.cbNH, the message names it, and the nine lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
