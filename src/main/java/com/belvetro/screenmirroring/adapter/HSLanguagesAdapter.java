/*
 * Shows languages in a RecyclerView, one row per model with its flag and name, and passes the
 * tapped row's language name to the callback given at construction. It also offers a confirmation
 * dialog that only its own button can close.
 */
package com.belvetro.screenmirroring.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.interfaces.Language_selection_interface;
import com.belvetro.screenmirroring.modelclass.HSLanguagesModelClass;

import java.util.ArrayList;

public class HSLanguagesAdapter extends RecyclerView.Adapter<HSLanguagesAdapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference, not copied; the owner must notify the adapter after changing it.
     */
    ArrayList<HSLanguagesModelClass> languageList;
    Language_selection_interface interface_callbacks;

    public HSLanguagesAdapter(Context context, ArrayList<HSLanguagesModelClass> languageList, Language_selection_interface interface_callbacks) {
        this.context = context;
        this.languageList = languageList;
        this.interface_callbacks = interface_callbacks;
    }

    @NonNull
    @Override
    public HSLanguagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.languages_cardview_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HSLanguagesAdapter.ViewHolder holder, int position) {
        // Both values come from the model at this position; the click handler reads the model
        // again at tap time.
        holder.languageIconImageView.setImageResource(languageList.get(position).getCountryFlagResId());
        holder.languageTextView.setText(languageList.get(position).getCountryLangName());
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView languageIconImageView;
        TextView languageTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            languageIconImageView = itemView.findViewById(R.id.languageIconImageView);
            languageTextView = itemView.findViewById(R.id.languageTextView);

            // Set once per holder, so the row is resolved when the tap happens; a recycled holder
            // reports its current item, not the one it was created for.
            itemView.setOnClickListener(view -> {
                // NO_POSITION appears while the item is being removed or the layout is pending;
                // such taps are ignored rather than indexing the list with -1.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    HSLanguagesModelClass currentItem = languageList.get(getAdapterPosition());
                    // Only the name string is passed, so the receiver identifies the language by
                    // its display name.
                    interface_callbacks.OnLangSelected(currentItem.getCountryLangName());
                }

            });
        }
    }

    /**
     * Uses the passed context, not the stored field. Because setCancelable is false, back presses
     * and outside taps do not close it; only the Okay card does. Width is set to match the parent.
     */
    public void languageConfirmDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.language_confirm_cardview_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        CardView languageConfirmOkayBtn = dialog.findViewById(R.id.languageConfirmOkayBtn);
        languageConfirmOkayBtn.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }
}
