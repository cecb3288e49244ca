package com.android.jingyun.insurance.adapter;

/**
 * The rows of ui/ShareDialog: a name with its content, shown as OrderInsuranceAdapter shows them.
 */
public class DialogShareListAdapter extends OrderInsuranceAdapter {
}
