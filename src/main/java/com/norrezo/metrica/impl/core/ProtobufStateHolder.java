/*
 * Maps a model class to a factory that builds its persistent storage. Each supported class gets a
 * ProtobufFileStorage bound to its own storage key, the key-value storage MetricaStorageProvider
 * gives for the context, a serializer that parses the message from bytes, and a converter between
 * model and message. forClass picks the factory by exact class identity, so a subclass of a listed
 * class is not matched. The nested converter and serializers supply the billing items and session
 * info halves of those pairings.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.core.api.ProtobufConverter;
import com.norrezo.metrica.core.api.ProtobufStateStorage;

/**
 * Makes the stored state of a class: its message bytes kept under one key in the storage
 * provider's key-value storage.
 */
public final class ProtobufStateHolder {

    /**
     * Holds static members only and is not instantiable.
     */
    private ProtobufStateHolder() {
    }

    /**
     * Builds a new storage on each call; in the factories below the context is used only to reach
     * the storage provider.
     */
    public interface Factory<T> {
        ProtobufStateStorage<T> create(Context context);
    }

    public static final class Provider {

        private Provider() {
        }

        /**
         * The factory of type's stored state; a type without a stored form throws.
         */
        @SuppressWarnings("unchecked")
        public static <T> Factory<T> forClass(Class<T> type) {
            // Each branch returns an anonymous factory; the unchecked cast holds because T is the
            // very class just compared.
            if (type == StartupConfig.class) {
                return (Factory<T>) new Factory<StartupConfig>() {
                    @Override
                    public ProtobufStateStorage<StartupConfig> create(Context context) {
                        // The first argument is the storage key; the four keys differ, so the four
                        // states do not overwrite each other.
                        return new ProtobufFileStorage<StartupConfig, StartupRequest>("startup_config",
                                MetricaStorageProvider.getInstance(context).getStorage(),
                                new CommonStateSerializer(), new StartupConfigConverter());
                    }
                };
            }
            if (type == ItemsState.class) {
                return (Factory<T>) new Factory<ItemsState>() {
                    @Override
                    public ProtobufStateStorage<ItemsState> create(Context context) {
                        return new ProtobufFileStorage<ItemsState, BillingInfoProto.ItemsStateProto>("billing_items",
                                MetricaStorageProvider.getInstance(context).getStorage(),
                                new ItemsStateSerializer(),
                                new ItemsStateConverter());
                    }
                };
            }
            if (type == StartupState2.class) {
                return (Factory<T>) new Factory<StartupState2>() {
                    @Override
                    public ProtobufStateStorage<StartupState2> create(Context context) {
                        return new ProtobufFileStorage<StartupState2, SessionInfoMessage>("startup_items",
                                MetricaStorageProvider.getInstance(context).getStorage(),
                                new SessionInfoSerializer(), new ReportConverter2());
                    }
                };
            }
            if (type == StateSnapshot.class) {
                return (Factory<T>) new Factory<StateSnapshot>() {
                    @Override
                    public ProtobufStateStorage<StateSnapshot> create(Context context) {
                        return new ProtobufFileStorage<StateSnapshot, StateSnapshot.Proto>("app_state",
                                MetricaStorageProvider.getInstance(context).getStorage(),
                                new StateSnapshot.Serializer(), new StateSnapshot.Converter());
                    }
                };
            }
            // Reached for any class not listed above, a null type included, whose message then
            // reads "no stored state for null".
            throw new IllegalArgumentException("no stored state for " + type);
        }
    }

    /**
     * The billing items state as its message: each purchase through BillingProtobufConverter.
     */
    static final class ItemsStateConverter implements ProtobufConverter<ItemsState, BillingInfoProto.ItemsStateProto> {
        /**
         * A single item converter, made with this state converter and reused for every purchase in
         * both directions.
         */
        private final BillingProtobufConverter itemConverter = new BillingProtobufConverter();

        @Override
        public BillingInfoProto.ItemsStateProto fromModel(ItemsState state) {
            BillingInfoProto.ItemsStateProto proto = new BillingInfoProto.ItemsStateProto();
            // Sized from the list so every purchase has a slot; an empty list gives an empty
            // array, not null.
            proto.items = new BillingInfoProto.ProtoItem[state.items.size()];
            for (int i = 0; i < proto.items.length; i++) {
                proto.items[i] = itemConverter.fromModel(state.items.get(i));
            }
            // The limited flag is copied unchanged in both directions.
            proto.limited = state.limited;
            return proto;
        }

        @Override
        public ItemsState toModel(BillingInfoProto.ItemsStateProto proto) {
            // Builds a new list in message order; the loop reads proto.items without a null check,
            // so it must not be null.
            java.util.List<com.norrezo.metrica.billing_interface.PurchaseRecord> items = new java.util.ArrayList<>();
            for (BillingInfoProto.ProtoItem item : proto.items) {
                items.add(itemConverter.toModel(item));
            }
            return new ItemsState(items, proto.limited);
        }
    }

    static final class ItemsStateSerializer extends ProtobufSerializer<BillingInfoProto.ItemsStateProto> {
        @Override
        public BillingInfoProto.ItemsStateProto defaultValue() {
            // Returns a new empty message on each call, so no two callers share an instance.
            return new BillingInfoProto.ItemsStateProto();
        }

        @Override
        public BillingInfoProto.ItemsStateProto toState(byte[] value) throws java.io.IOException {
            // Parses the bytes into a new message; malformed bytes throw an IOException
            // (InvalidProtocolBufferNanoException) instead of returning a partial result.
            return MessageNano.mergeFrom(new BillingInfoProto.ItemsStateProto(), value);
        }
    }

    static final class SessionInfoSerializer extends ProtobufSerializer<SessionInfoMessage> {
        @Override
        public SessionInfoMessage defaultValue() {
            return new SessionInfoMessage();
        }

        @Override
        public SessionInfoMessage toState(byte[] value) throws java.io.IOException {
            // The same parse as the billing serializer, here for the session info message.
            return MessageNano.mergeFrom(new SessionInfoMessage(), value);
        }
    }
}
