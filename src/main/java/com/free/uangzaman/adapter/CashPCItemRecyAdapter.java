/*
 * Declares only the tap callback, which passes an item's text and position.
 */
package com.free.uangzaman.adapter;

/**
 * Holds the item click listener that the profile implements.
 */
public class CashPCItemRecyAdapter {
  public interface OnItemClickListener {
    void onItemClick(String info, int position);
  }
}
