/*
 * Handles the delete and share controls of a downloads row. Both kinds read from the
 * DownloadsAdapter and the index they were built with. Kind 0 opens a confirmation dialog whose
 * yes button goes to ActionClickListener with the adapter, index and dialog. Kind 1 sends the
 * downloaded file through a share chooser.
 */
package app.video.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bridatix.magic.video.whatsapp_status.R;

import java.io.File;
import java.util.Objects;

import app.startup.ActionClickListener;
import app.startup.SplashRetryClickListener;

public final class ShareDeleteClickListener implements View.OnClickListener
{
    /**
     * 0 means delete, and any other value means share. DownloadsAdapter passes 0 and 1.
     */
    public final int kind;
    public final int position;
    public final DownloadsAdapter adapter;

    public ShareDeleteClickListener(final DownloadsAdapter adapter, final int position, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    // kind 0 asks before deleting the download, any other kind shares it
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                Objects.requireNonNull(adapter);
                final Dialog dialog = new Dialog(adapter.context);
                dialog.setContentView(R.layout.delete_dialog);
                // Clears the default dialog window background, so only the delete_dialog layout's
                // own drawing shows.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.findViewById(R.id.cv_yes).setOnClickListener(new ActionClickListener(adapter, position, dialog));
                dialog.findViewById(R.id.cv_no).setOnClickListener(new SplashRetryClickListener(dialog));
                dialog.show();
                return;
            }
            default: {
                final DownloadsAdapter downloadsAdapter = this.adapter;
                final int videoIndex = this.position;
                final Context context = downloadsAdapter.context;
                // The package name is used as the FileProvider authority, so a provider with that
                // authority whose paths cover filePath must be declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                final Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), new File(downloadsAdapter.videos.get(videoIndex).filePath));
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                final StringBuilder sb = new StringBuilder();
                // The shared text is a Play Store link built from this app's package name.
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(downloadsAdapter.context.getPackageName());
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                intent.setType("video/*");
                // Without FLAG_GRANT_READ_URI_PERMISSION the receiving app cannot open the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                downloadsAdapter.context.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            }
        }
    }
}
