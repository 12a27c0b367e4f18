/*
 * Parses and writes a protobuf message holding a title string (field 1) and a repeated list of
 * nested Item messages (field 2), each Item carrying a name and a value string. mergeFrom reads
 * tags until the input ends and appends incoming Items to any already held. computeSerializedSize
 * and writeTo walk the same fields in the same order, so the size computed ahead of writing
 * matches the bytes written. reset restores the defaults and marks the cached size stale, and each
 * constructor calls it. Item.getEmptyItems supplies one shared zero-length array as the empty
 * list.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Catalog extends ParcelableMessageNano {
    /**
     * Rebuilds Catalog instances from a Parcel so the message can be passed between Android
     * components.
     */
    public static final Parcelable.Creator<Catalog> CREATOR = new ParcelableMessageNanoCreator<>(Catalog.class);
    public Item[] items;
    public String title;

    public Catalog() {
        reset();
    }

    public Catalog reset() {
        title = "";
        items = Item.getEmptyItems();
        // A negative cached size tells the base class that the serialized size must be recomputed
        // before it is used.
        cachedSize = -1;
        return this;
    }

    @Override
    public Catalog mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited), which carries the title
                // string.
                case 10:
                    title = input.readString();
                    break;
                case 18:
                    // Counts how many consecutive field-2 entries follow so the array grows only
                    // once. For example, 2 held items plus 3 incoming entries give an array of 5,
                    // with the first 2 copied over.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.items == null ? 0 : this.items.length;
                    Item[] newArray = new Item[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // Each element but the last is followed by readTag, which consumes the next
                    // entry's tag. The last element's trailing tag is left for the outer loop,
                    // which is why that element is read outside this loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                default:
                    // Unrecognised tags are skipped. A false result ends parsing and keeps
                    // whatever was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // The title is counted even when it is empty, which matches writeTo, since writeTo always
        // writes it.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, title);
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item element = this.items[i];
                // Null slots are skipped both here and in writeTo, so they add nothing to the size
                // and never appear on the wire.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, title);
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item element = this.items[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static final class Item extends ParcelableMessageNano {
        public static final Parcelable.Creator<Item> CREATOR = new ParcelableMessageNanoCreator<>(Item.class);
        /**
         * The field is volatile so that the double-checked lazy initialisation in getEmptyItems
         * publishes the array to other threads fully built.
         */
        public static volatile Item[] emptyItems;
        public String name;
        public String value;

        public Item() {
            reset();
        }

        public static Item[] getEmptyItems() {
            if (emptyItems == null) {
                // The second null check inside the shared nano lock stops two racing threads from
                // each creating an array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyItems == null) {
                        emptyItems = new Item[0];
                    }
                }
            }
            return emptyItems;
        }

        public Item reset() {
            name = "";
            value = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        name = input.readString();
                        break;
                    case 18:
                        value = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings are the defaults and are left off the wire, so a default Item
            // serialises to no field bytes.
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name);
            }
            if (!value.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(2, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!name.equals("")) {
                output.writeString(1, name);
            }
            if (!value.equals("")) {
                output.writeString(2, value);
            }
            super.writeTo(output);
        }
    }
}
