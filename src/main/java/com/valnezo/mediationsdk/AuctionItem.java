package com.valnezo.mediationsdk;

/**
 * One entry of an auction's result, as its listener is told about it. No caller reads a member
 * of it.
 */
public class AuctionItem {
}
