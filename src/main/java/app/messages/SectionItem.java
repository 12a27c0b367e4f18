/*
 * Describes one section as a parcelable protobuf message: a kind limited to 0 through 7, a name, a
 * count and a list of LabeledMessage entries. mergeFrom overlays decoded values and appends
 * entries for each run of field 4. computeSerializedSize and writeTo go through the same fields in
 * the same order. The shared emptyArray lets SectionGroup and reset start lists without
 * allocating.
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

public final class SectionItem extends ParcelableMessageNano {
    public static volatile SectionItem[] _emptyArray;

    /**
     * Uses double-checked locking on a volatile field, so concurrent callers all get one shared
     * zero-length array.
     */
    public static SectionItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SectionItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public static final Parcelable.Creator<SectionItem> CREATOR =
            new ParcelableMessageNanoCreator<SectionItem>(SectionItem.class);

    public int kind;
    public String name;

    public int count;

    public LabeledMessage[] items;

    public SectionItem() {
        this.reset();
    }

    public SectionItem reset() {
        this.kind = 0;
        this.name = "";
        this.count = 0;
        this.items = LabeledMessage.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public SectionItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    // A kind outside 0 to 7 is discarded and the field keeps its earlier value;
                    // for example, a decoded 9 leaves kind as it was. Reusing tag here causes no
                    // harm, because the continue loops back and reads a new tag.
                    switch (tag = input.readInt32()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.kind = tag;
                            continue;
                        default:
                            continue;
                    }
                case 18:
                    this.name = input.readString();
                    break;
                case 24:
                    this.count = input.readInt32();
                    break;
                case 34:
                    // Sizes the new array for the whole run of consecutive field-4 entries before
                    // any of them is read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int offset = this.items == null ? 0 : this.items.length;

                    // Append the new repeated elements after the existing ones
                    LabeledMessage[] buffer = new LabeledMessage[offset + arrayLength];
                    if (offset != 0) {
                        System.arraycopy(this.items, 0, buffer, 0, offset);
                    }

                    // Every entry except the last consumes the next tag after its message, and
                    // that tag is already known to be 34; the outer loop reads the tag after the
                    // final entry. With no existing items and a run of 1, the loop body never runs
                    // and only offset 0 is filled.
                    for (; offset < buffer.length - 1; ++offset) {
                        buffer[offset] = new LabeledMessage();
                        input.readMessage(buffer[offset]);
                        input.readTag();
                    }

                    buffer[offset] = new LabeledMessage();
                    input.readMessage(buffer[offset]);
                    this.items = buffer;
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }

                    return this;
            }
        }

        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // kind, name and count are counted even when they are zero or empty, so every SectionItem
        // encodes at least three fields, while null entries in items are skipped.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        if (this.items != null && this.items.length > 0) {
            for (int offset = 0; offset < this.items.length; ++offset) {
                LabeledMessage item = this.items[offset];
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, item);
                }
            }
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.kind);
        output.writeString(2, this.name);
        output.writeInt32(3, this.count);
        if (this.items != null && this.items.length > 0) {
            for (int offset = 0; offset < this.items.length; ++offset) {
                LabeledMessage item = this.items[offset];
                if (item != null) {
                    output.writeMessage(4, item);
                }
            }
        }

        super.writeTo(output);
    }

}
