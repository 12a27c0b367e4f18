/*
 * Pairs an optional nested SensorReading with three strings, reading them from protobuf wire
 * bytes, writing them back and passing them through Android Parcels. The nested item is written
 * only when set, but the three strings are always written, so computeSerializedSize and writeTo
 * must keep the same rules.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ItemDetails extends ParcelableMessageNano {

    // optional SensorReading item = 1;
    public SensorReading item;

    // string name = 2;
    public String name;

    // string label = 3;
    public String label;

    // string description = 4;
    public String description;

    public ItemDetails() {
        super();
        reset();
    }

    public ItemDetails reset() {
        item = null;
        // The strings start empty rather than null because computeSerializedSize and writeTo pass
        // them on unconditionally.
        name = "";
        label = "";
        description = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public ItemDetails mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            switch (tag) {
                case 10: {
                    // A repeated field-1 record merges into the same SensorReading instead of
                    // replacing it, while a repeated string field simply overwrites the earlier
                    // value.
                    if (item == null) item = new SensorReading();
                    input.readMessage(item);
                    break;
                }
                case 18: name = input.readString(); break;
                case 26: label = input.readString(); break;
                case 34: description = input.readString(); break;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (item != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, item);
        }
        // Each string costs at least two bytes even when empty, one for the tag and one for the
        // zero length, so a fresh ItemDetails serializes to six bytes.
        size += CodedOutputByteBufferNano.computeStringSize(2, name);
        size += CodedOutputByteBufferNano.computeStringSize(3, label);
        size += CodedOutputByteBufferNano.computeStringSize(4, description);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (item != null) output.writeMessage(1, item);
        output.writeString(2, name);
        output.writeString(3, label);
        output.writeString(4, description);
        super.writeTo(output);
    }

    public static final Parcelable.Creator<ItemDetails> CREATOR = new ParcelableMessageNanoCreator<>(ItemDetails.class);
}
