/*
 * Click handler that, when the fragment's B0 list holds exactly one item and its s0 field is set,
 * builds a move dialog over a copy of the document's bookmark list, stores it in A0, styles it
 * with the tool manager's theme and shows it through the activity's fragment manager.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.soldebex.pdf.controls.OutlineDialogFragment;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.tools.ToolManager;
import com.soldebex.pdf.utils.BookmarkManager;
import com.soldebex.recyclertreeview.BookmarkNode;
import com.soldebex.recyclertreeview.EditOutlineMoveDialog;

import java.util.ArrayList;

public class OutlineMoveClickListener implements View.OnClickListener {

    public final OutlineDialogFragment fragment;
    public final EditOutlineMoveDialog.EditOutlineMoveClickListener moveListener;

    public OutlineMoveClickListener(OutlineDialogFragment fragment, EditOutlineMoveDialog.EditOutlineMoveClickListener moveListener) {
        this.fragment = fragment;
        this.moveListener = moveListener;
    }

    @Override
    public void onClick(View v) {
        if (fragment.B0.size() != 1 || fragment.s0 == null) {
            return;
        }

        // The single item's bookmark is passed to the dialog together with the full bookmark list.
        BookmarkNode content = fragment.B0.get(0).getContent();

        // Copies the returned bookmarks into a new ArrayList before handing them to the dialog.
        ArrayList bookmarks = new ArrayList<>(BookmarkManager.getBookmarkList(fragment.s0.getDoc(), null));
        fragment.A0 = new EditOutlineMoveDialog(R.string.edit_pdf_outline_move_to_entry, bookmarks,
                fragment.s0, moveListener, content.getBookmark());
        fragment.A0.setStyle(DialogFragment.STYLE_NORMAL, ((ToolManager) fragment.s0.getToolManager()).getTheme());
        // The dialog is stored in A0 even when no activity is attached, in which case it is never
        // shown.
        if (fragment.getActivity() != null) {
            fragment.A0.show(fragment.getActivity().getSupportFragmentManager(), "edit_outline_move_dialog");
        }
    }
}
