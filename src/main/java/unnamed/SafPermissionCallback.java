/*
 * Handles the Boolean result of a storage-permission request for a path and, when allowed,
 * confirms the path through ModeHandler.onPathConfirmed. Kind 0 additionally requires the path to
 * be accessible. Kind 1 first creates the folder through the document provider and confirms only
 * if a folder is then found. Any other kind confirms on a true result alone.
 */
package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import kotlin.Unit;

import org.fossify.calendar.R;

public final class SafPermissionCallback implements ResultFunction {
    public final byte kind;
    public final ModeHandler state;
    public final AlertDialogView dialog;
    public final String path;

    public SafPermissionCallback(ModeHandler handler, String str, AlertDialogView dialogView, byte b) {
        kind = b;
        state = handler;
        path = str;
        dialog = dialogView;
    }

    /**
     * This constructor always selects the default branch.
     */
    public SafPermissionCallback(ModeHandler handler, AlertDialogView dialogView, String str) {
        kind = 2;
        state = handler;
        dialog = dialogView;
        path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        String str = path;
        AlertDialogView dialogView = dialog;
        ModeHandler handler = state;
        switch (b) {
            case 0:
                // Both the grant and the accessibility check must pass; otherwise nothing happens.
                if (((Boolean) obj).booleanValue() && StorageChecks.isAccessible((BaseActivity) handler.activity, str)) {
                    handler.onPathConfirmed(dialogView, str);
                }
                return unit;
            case 1: {
                BaseActivity activity = (BaseActivity) handler.activity;
                if (((Boolean) obj).booleanValue()) {
                    try {
                        DocFile folder = null;
                        // The folder is created inside the document for the parent path, using the
                        // last path segment as its name.
                        DocFile parent = StorageHelpers.getDocumentFile(activity, GeneralHelpers.parentPath(str));
                        if (parent != null) {
                            String name = CoroutineHelpersKt.getFilenameFromPath(str);
                            // This document kind does not support creating children.
                            if (parent.kind == 0) {
                                // This exception is not a SecurityException, so it propagates out
                                // of invoke.
                                throw new UnsupportedOperationException();
                            }
                            Uri uri = null;
                            try {
                                uri = DocumentsContract.createDocument(parent.context.getContentResolver(), parent.uri,
                                        "vnd.android.document/directory", name);
                            } catch (Exception ignored) {
                            }
                            if (uri != null) {
                                folder = new DocFile(parent.context, uri);
                            }
                        }
                        // Fall back to looking the folder up directly.
                        if (folder == null) {
                            folder = StorageHelpers.getDocumentFile(activity, str);
                        }
                        if (folder != null) {
                            handler.onPathConfirmed(dialogView, str);
                        } else {
                            // Neither creation nor lookup produced a folder, so the user sees a
                            // generic error instead of a confirmation.
                            CommonUtils.showToastFromResource(activity, R.string.unknown_error_occurred, Toast.LENGTH_SHORT);
                        }
                    } catch (SecurityException e) {
                        // Permission failures from the provider are shown as an error toast rather
                        // than thrown.
                        CommonUtils.showErrorToast(activity, e);
                    }
                }
                return unit;
            }
            default:
                if (((Boolean) obj).booleanValue()) {
                    handler.onPathConfirmed(dialogView, str);
                }
                return unit;
        }
    }
}
