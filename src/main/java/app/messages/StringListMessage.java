/*
 * Holds a list of strings as the repeated protocol buffer field 1. For each run of consecutive
 * field-1 entries, mergeFrom builds a larger copy of the existing array and appends to it. Parsing
 * into a non-empty message therefore adds to the list rather than replacing it.
 * computeSerializedSize and writeTo both pass over null entries, so nulls are dropped on a round
 * trip and the two methods stay in agreement.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class StringListMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<StringListMessage> CREATOR = new ParcelableMessageNanoCreator<>(StringListMessage.class);
    public String[] items;

    public StringListMessage() {
        reset();
    }

    public StringListMessage reset() {
        // Shares the library's constant empty array instead of allocating one per instance.
        this.items = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    public StringListMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                int length;
                // Counts this entry and those directly after it with the same tag, then rewinds,
                // so the new array is sized once per run.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                if (this.items == null) {
                    length = 0;
                } else {
                    length = this.items.length;
                }
                // With 2 existing items and a run of 3, the new array holds 5, and the old items
                // are copied to the front.
                int i = repeatedFieldArrayLength + length;
                String[] obj = new String[i];
                if (length != 0) {
                    System.arraycopy(this.items, 0, obj, 0, length);
                }
                // Reads each entry but the last together with the tag that follows it; the last
                // entry's trailing tag is left for the outer loop.
                while (length < i - 1) {
                    obj[length] = codedInputByteBufferNano.readString();
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                obj[length] = codedInputByteBufferNano.readString();
                this.items = obj;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.items == null || this.items.length <= 0) {
            return computeSerializedSize;
        }
        int i2 = 0;
        int i3 = 0;
        while (i < this.items.length) {
            String obj = this.items[i];
            if (obj != null) {
                i2++;
                i3 += CodedOutputByteBufferNano.computeStringSizeNoTag(obj);
            }
            i++;
        }
        // Each non-null item costs its length-prefixed bytes plus one tag byte, since tag 10 fits
        // in a single byte; items "a" and "bc" give 2 + 3 + 2 = 7.
        return (computeSerializedSize + i3) + (i2 * 1);
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                String obj = this.items[i];
                if (obj != null) {
                    codedOutputByteBufferNano.writeString(1, obj);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
