/*
 * Holds typed references to the views of the activity_add_task layout: start and end date buttons,
 * a task input, a floating add button, a submit button and the taskList RecyclerView. It declares
 * no variable, so it only wires views. The static inflate and bind factories create an instance
 * for R.layout.activity_add_task, using the default binding component unless the deprecated
 * overloads are given one.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import cylanor.chase.employee.R;

/**
 * Abstract, with a protected constructor; instances come from inflate or bind, which rely on a
 * concrete subclass for the layout.
 */
public abstract class ActivityAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton endDate;

  @NonNull
  public final TextInputEditText etTask;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatButton startTime;

  @NonNull
  public final AppCompatButton submit;

  /**
   * taskList is stored without an adapter; the caller must set one before it shows rows.
   */
  @NonNull
  public final RecyclerView taskList;

  protected ActivityAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton endDate, TextInputEditText etTask, FloatingActionButton fabAdd,
      AppCompatButton startTime, AppCompatButton submit, RecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.etTask = etTask;
    this.fabAdd = fabAdd;
    this.startTime = startTime;
    this.submit = submit;
    this.taskList = taskList;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_task, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached root view that the caller must add itself.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, null, false, component);
  }

  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_task for this cast to hold.
    return (ActivityAddTaskBinding)bind(component, view, R.layout.activity_add_task);
  }
}
