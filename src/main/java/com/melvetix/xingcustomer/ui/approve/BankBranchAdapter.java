/*
 * Backs an autocomplete bank field with a list of BankBranchResults supplied from outside, showing
 * each row's bankName through item_bank_name. setBranches installs a list and clearBranches
 * empties it in place. Both refresh the views. The Filter from getFilter puts every current branch
 * in its results for any non-null constraint. On publish it only refreshes the views, so the rows
 * shown are the branches as last set.
 */
package com.melvetix.xingcustomer.ui.approve;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.melvetix.common.entity.original.BankBranchResults;
import com.melvetix.xingcustomer.R;

import java.util.ArrayList;
import java.util.List;

public class BankBranchAdapter extends BaseAdapter implements Filterable {

    private Context context;
    /**
     * Null until setBranches is called, and getCount treats null as empty. The caller's list
     * reference is kept, so clearBranches also empties that list for its owner.
     */
    private List<BankBranchResults> branches;

    public BankBranchAdapter(Context context) {
        this.context = context;
    }

    public void clearBranches(){
        if (branches != null) {
            branches.clear();
        }
        notifyDataSetChanged();
    }

    public void setBranches(List<BankBranchResults> branches) {
        this.branches = branches;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return branches == null ? 0 :branches.size();
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below getCount, that is, with a non-null list.
        return branches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since rows have no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_bank_name,null);
        TextView tvName = v.findViewById(R.id.tv_name);
        tvName.setText(branches.get(position).bankName);
        return v;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<BankBranchResults> matches = new ArrayList<>();
                // A null constraint gives a count of 0 and an empty list.
                if (constraint != null){
                    for (BankBranchResults branch: branches){
                        matches.add(branch);
                    }
                }
                filterResults.count = matches.size();
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The computed results are not read back; the adapter still draws from branches.
                BankBranchAdapter.this.notifyDataSetChanged();
            }
        };

        return filter;
    }
}
