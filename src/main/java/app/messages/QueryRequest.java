/*
 * Describes a query as protobuf nano fields 1 to 8: a type code, a label, an offset, a limit,
 * flags, a page size, a repeated string list and an order. mergeFrom keeps only type codes 0 to 13
 * and appends each run of repeated strings to the list it already holds. computeSerializedSize and
 * writeTo share presence rules: flags is omitted at 0, order at -1 and null list entries are
 * skipped, while type, label, offset, limit and pageSize are always emitted.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class QueryRequest extends ParcelableMessageNano {

    public static final Parcelable.Creator<QueryRequest> CREATOR =
            new ParcelableMessageNanoCreator<>(QueryRequest.class);

    public int type;
    public String label;
    public int offset;
    public int limit;
    public int flags;
    public int pageSize;
    public String[] items;
    public int order;

    public QueryRequest() {
        clear();
    }

    public QueryRequest clear() {
        type = 0;
        label = "";
        offset = 0;
        limit = 0;
        flags = 0;
        // pageSize defaults to 100 and order to -1; because order is written only when it differs
        // from -1, a decoded message without field 8 reads back as -1.
        pageSize = 100;
        items = WireFormatNano.EMPTY_STRING_ARRAY;
        order = -1;
        cachedSize = -1;
        return this;
    }

    @Override
    public QueryRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A rejected code leaves type at the value it held before, which is 0 after
                    // clear().
                    int enumValue = input.readInt32();
                    // Values outside the known range are ignored
                    switch (enumValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            type = enumValue;
                            break;
                    }
                    continue;
                case 18:
                    label = input.readString();
                    continue;
                case 24:
                    offset = input.readInt32();
                    continue;
                case 32:
                    limit = input.readInt32();
                    continue;
                case 40:
                    flags = input.readInt32();
                    continue;
                case 48:
                    pageSize = input.readInt32();
                    continue;
                case 58:
                    // Counts how many consecutive field-7 entries start here, this one included,
                    // without consuming them, so a single array allocation covers the whole run.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int currentLength = items == null ? 0 : items.length;
                    String[] newItems = new String[currentLength + length];
                    if (currentLength != 0) {
                        System.arraycopy(items, 0, newItems, 0, currentLength);
                    }
                    // Each element except the last is followed by reading the next tag, which is
                    // the next 58 in the run; the last element leaves the following tag for the
                    // outer loop. Example: 2 existing items and a run of 3 give a 5-slot array,
                    // with slots 2 and 3 filled here and slot 4 after the loop.
                    for (int i = currentLength; i < newItems.length - 1; ++i) {
                        newItems[i] = input.readString();
                        input.readTag();
                    }
                    newItems[newItems.length - 1] = input.readString();
                    items = newItems;
                    continue;
                case 64:
                    order = input.readInt32();
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        size += CodedOutputByteBufferNano.computeStringSize(2, label);
        size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
        size += CodedOutputByteBufferNano.computeInt32Size(4, limit);
        if (flags != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, flags);
        }
        size += CodedOutputByteBufferNano.computeInt32Size(6, pageSize);
        if (items != null && items.length > 0) {
            int itemCount = 0;
            int itemSize = 0;
            for (int i = 0; i < items.length; ++i) {
                String item = items[i];
                if (item != null) {
                    ++itemCount;
                    itemSize += CodedOutputByteBufferNano.computeStringSizeNoTag(item);
                }
            }
            size += itemSize;
            // Tag 58 fits in one varint byte, so each non-null item adds exactly one tag byte on
            // top of its length prefix and UTF-8 bytes.
            size += 1 * itemCount;
        }
        if (order != -1) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, order);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, type);
        output.writeString(2, label);
        output.writeInt32(3, offset);
        output.writeInt32(4, limit);
        if (flags != 0) {
            output.writeInt32(5, flags);
        }
        output.writeInt32(6, pageSize);
        if (items != null && items.length > 0) {
            // Items are written as separate field-7 entries, not packed, and null entries are
            // dropped exactly as in the size count.
            for (int i = 0; i < items.length; ++i) {
                String item = items[i];
                if (item != null) {
                    output.writeString(7, item);
                }
            }
        }
        if (order != -1) {
            output.writeInt32(8, order);
        }
        super.writeTo(output);
    }
}
