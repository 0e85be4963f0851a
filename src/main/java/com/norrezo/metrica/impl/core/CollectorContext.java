package com.norrezo.metrica.impl.core;

/**
 * The context a HandlerDispatcher takes its commands from: ItemCollector, ProductListCollector,
 * IdentifierItemsProvider and impl/ob z5 each add the command(s) it gives to a step list. Type only:
 * its owner hands it in, and no file shows which BaseCommand each getter gives or builds one.
 */
public interface CollectorContext {

    BaseCommand getCommand();

    BaseCommand getProductListCommand();

    BaseCommand getIdentifiersCommand();

    BaseCommand getIdentifiersUpdateCommand();

    BaseCommand getIdentifiersRequestCommand();

    /** impl/ob z5's command (its one-letter name kept). */
    BaseCommand m();
}
