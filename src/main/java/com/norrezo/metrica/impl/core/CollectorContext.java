package com.norrezo.metrica.impl.core;

/**
 * The context a HandlerDispatcher takes its commands from. Type only: ItemCollector,
 * ProductListCollector and IdentifierItemsProvider ask it for five commands (getCommand,
 * getProductListCommand, getIdentifiersCommand, getIdentifiersUpdateCommand,
 * getIdentifiersRequestCommand), but no file shows which BaseCommand each one is, so those members
 * are not written and those files stay out of the build (README, metrica section).
 */
public class CollectorContext {
}
