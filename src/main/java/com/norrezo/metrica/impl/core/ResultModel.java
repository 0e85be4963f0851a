package com.norrezo.metrica.impl.core;

/**
 * The report's messages. Only the parts that are read so far are written: the list of logged
 * messages that EventLogger prints.
 */
public final class ResultModel {

    private ResultModel() {
    }

    public static final class Messages {

        public static final class Message {
            public int type;
            public String text;
            public byte[] payload;
        }

        public Message[] items = new Message[0];
    }

    public static final class Entry {

        /**
         * A report entry's item message: SessionTableMigration gives its default value to the
         * column it adds. The files set no other default, so it is the message default of an
         * integer field, 0.
         */
        public static final class Item {
            public int defaultValue;

            public Item() {
                defaultValue = 0;
            }
        }
    }

    public static final class Batch {

        public static final class ReportEvent {

            /**
             * A report event's metadata element, the one thing ResultFactory's implementers build
             * (RequestDataBuilder names it Body.Section.Entry.EntryBuilder, NullResponseProvider
             * ResultModel.Details.Section.Entry, ResultFactory ResultModel.JsonBuilderFactory.Group.Element:
             * callers pointed here, where RequestMapper reads it). Its fields (code, label, rules,
             * values) come with RequestDataBuilder, the only file that sets them.
             */
            public static final class Metadata {
            }
        }
    }
}
