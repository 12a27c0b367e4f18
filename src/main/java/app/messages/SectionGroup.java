/*
 * Holds a titled list of SectionItem messages as a parcelable protobuf message. Decoding appends
 * each run of field-2 entries to the sections array. Encoding always writes the title and writes
 * each non-null section as a nested field 2. emptyArray shares one zero-length array, so reset
 * does not need to allocate one.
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

public final class SectionGroup extends ParcelableMessageNano {
    public static volatile SectionGroup[] _emptyArray;

    /**
     * Uses double-checked lazy initialization, where the volatile field and the shared lock make
     * every thread see the same single empty array.
     */
    public static SectionGroup[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SectionGroup[0];
                }
            }
        }
        return _emptyArray;
    }

    public static final Parcelable.Creator<SectionGroup> CREATOR =
            new ParcelableMessageNanoCreator<SectionGroup>(SectionGroup.class);

    public String title;

    public SectionItem[] sections;

    public SectionGroup() {
        this.reset();
    }

    public SectionGroup reset() {
        this.title = "";
        this.sections = SectionItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public SectionGroup mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    // Counts how many consecutive field-2 entries follow, starting with the
                    // current one, without consuming them, so the array is sized once for each
                    // run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int offset = this.sections == null ? 0 : this.sections.length;

                    // Append the new repeated elements after the existing ones
                    SectionItem[] buffer = new SectionItem[offset + arrayLength];
                    if (offset != 0) {
                        System.arraycopy(this.sections, 0, buffer, 0, offset);
                    }

                    // Each entry except the last reads its message and then consumes the following
                    // tag, which is known to be 18. The last entry skips that step because the
                    // outer loop reads the next tag. For example, with 2 existing sections and a
                    // run of 3, buffer has 5 slots: offsets 2 and 3 each read a message and
                    // consume a tag, and offset 4 reads only its message.
                    for (; offset < buffer.length - 1; ++offset) {
                        buffer[offset] = new SectionItem();
                        input.readMessage(buffer[offset]);
                        input.readTag();
                    }

                    buffer[offset] = new SectionItem();
                    input.readMessage(buffer[offset]);
                    this.sections = buffer;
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
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        // Null slots are skipped here and in writeTo, so the number of encoded entries can be
        // lower than sections.length.
        if (this.sections != null && this.sections.length > 0) {
            for (int offset = 0; offset < this.sections.length; ++offset) {
                SectionItem item = this.sections[offset];
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, item);
                }
            }
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.title);
        if (this.sections != null && this.sections.length > 0) {
            for (int offset = 0; offset < this.sections.length; ++offset) {
                SectionItem item = this.sections[offset];
                if (item != null) {
                    output.writeMessage(2, item);
                }
            }
        }

        super.writeTo(output);
    }

}
