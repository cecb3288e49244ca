/*
 * Finds the dialog's three bound views by id and stores them in its package-private fields. A
 * missing view or a view of the wrong type makes the lookup fail. unbind clears the fields again.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class FileListDialog_ViewBinding implements Unbinder {
  private FileListDialog target;

  public FileListDialog_ViewBinding(FileListDialog target) {
    // With one argument the lookup searches the dialog window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FileListDialog_ViewBinding(FileListDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_file_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.dialog_file_list_btn, "field 'mButton'", Button.class);
    target.mEmptyTxt = Utils.findRequiredViewAsType(source, R.id.dialog_file_list_empty, "field 'mEmptyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FileListDialog target = this.target;
    // unbind works once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButton = null;
    target.mEmptyTxt = null;
  }
}
