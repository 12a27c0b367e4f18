/*
 * Holds one protobuf-nano message of eight fields, which can also travel as an Android Parcelable
 * through CREATOR. reset sets the non-zero defaults. mergeFrom decodes wire tags into the fields
 * and appends to the two repeated ones, ids and items. computeSerializedSize and writeTo emit a
 * scalar only when it differs from its reset default, and they emit every element of ids and every
 * non-null entry of items. The two encoding methods test the same conditions in the same field
 * order, so the computed size matches the bytes that are written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class DisplaySettings extends ParcelableMessageNano {
    /**
     * Parcelable creator that rebuilds instances of this class from a Parcel through the nano
     * library's generic creator.
     */
    public static final Parcelable.Creator<DisplaySettings> CREATOR = new ParcelableMessageNanoCreator<>(DisplaySettings.class);
    public boolean active;
    public boolean enabled;
    public boolean flag;
    public DisplayItem[] items;
    public int level;
    public int[] ids;
    public int count;
    public boolean visible;

    public DisplaySettings() {
        reset();
    }

    /**
     * These are the defaults the encoder compares against: level and count start at 1 and the four
     * booleans start at true, so a freshly reset message adds no field bytes of its own. Setting
     * cachedSize to -1 marks the cached encoded size as not yet computed.
     */
    public DisplaySettings reset() {
        this.visible = true;
        this.level = 1;
        this.enabled = true;
        this.ids = WireFormatNano.EMPTY_INT_ARRAY;
        this.flag = true;
        this.active = true;
        this.count = 1;
        this.items = DisplayItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public DisplaySettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags are read until 0 (end of input) or until parseUnknownField rejects one. Each tag is
        // the field number shifted left three bits plus the wire type, so 8, 16 and 24 are fields
        // 1 to 3 as varints.
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.visible = input.readBool();
                } else if (tag == 16) {
                    int value = input.readInt32();
                    // Only -1, 0 and 1 are accepted for level. Any other value, such as 2, is read
                    // and dropped, leaving level at its earlier value.
                    switch (value) {
                        case -1:
                        case 0:
                        case 1:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                } else if (tag == 24) {
                    this.enabled = input.readBool();
                } else if (tag == 32) {
                    // Unpacked repeated values; values outside 1..5 are dropped
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = 0;
                    int[] values = new int[arrayLength];
                    int valueIndex = 0;
                    while (i < arrayLength) {
                        if (i != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                int valueIndex2 = valueIndex + 1;
                                values[valueIndex] = value;
                                valueIndex = valueIndex2;
                                break;
                            default:
                                break;
                        }
                        i++;
                    }
                    // Valid values were packed to the front of values. With ids already [2] and
                    // incoming 1, 7, 3, values holds 1, 3 and a spare 0, valueIndex is 2, and ids
                    // becomes [2, 1, 3].
                    if (valueIndex != 0) {
                        int i2 = this.ids == null ? 0 : this.ids.length;
                        // The temporary array is kept as is only when there were no earlier ids
                        // and nothing was dropped. Otherwise an exactly sized array is built, so
                        // no unused slots remain.
                        if (i2 != 0 || valueIndex != arrayLength) {
                            int[] arrays = new int[(i2 + valueIndex)];
                            if (i2 != 0) {
                                System.arraycopy(this.ids, 0, arrays, 0, i2);
                            }
                            System.arraycopy(values, 0, arrays, i2, valueIndex);
                            this.ids = arrays;
                        } else {
                            this.ids = values;
                        }
                    }
                } else if (tag == 34) {
                    // Packed repeated values: count the valid ones first, then rewind and copy them
                    int limit = input.pushLimit(input.readRawVarint32());
                    int position = input.getPosition();
                    int i3 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                i3++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When no value is valid, nothing is appended. The counting pass has already
                    // consumed the payload, so popLimit resumes at the next field.
                    if (i3 != 0) {
                        input.rewindToPosition(position);
                        // Example: with ids [5] and packed values 2, 9, 4, two values count as
                        // valid, so a three-slot array is filled as [5, 2, 4].
                        int valueIndex = this.ids == null ? 0 : this.ids.length;
                        int[] ids = new int[(valueIndex + i3)];
                        if (valueIndex != 0) {
                            System.arraycopy(this.ids, 0, ids, 0, valueIndex);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    int valueIndex2 = valueIndex + 1;
                                    ids[valueIndex] = value;
                                    valueIndex = valueIndex2;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.ids = ids;
                    }
                    input.popLimit(limit);
                } else if (tag == 40) {
                    this.flag = input.readBool();
                } else if (tag == 48) {
                    this.active = input.readBool();
                } else if (tag == 56) {
                    // count is stored as read, with no range check, unlike level and ids.
                    this.count = input.readInt32();
                } else if (tag == 66) {
                    // Field 8 holds length-delimited messages, and each one read is appended after
                    // any existing items. The helper reports at least one entry, since this tag
                    // has just been seen.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int valueIndex = this.items == null ? 0 : this.items.length;
                    DisplayItem[] items = new DisplayItem[(valueIndex + arrayLength)];
                    if (valueIndex != 0) {
                        System.arraycopy(this.items, 0, items, 0, valueIndex);
                    }
                    // Every message but the last is followed by readTag, which consumes the next
                    // repeated tag. The last message is read without it, leaving the following tag
                    // for the main loop.
                    while (valueIndex < items.length - 1) {
                        items[valueIndex] = new DisplayItem();
                        input.readMessage(items[valueIndex]);
                        input.readTag();
                        valueIndex++;
                    }
                    items[valueIndex] = new DisplayItem();
                    input.readMessage(items[valueIndex]);
                    this.items = items;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean z = this.visible;
        if (!z) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, z);
        }
        int i = this.level;
        if (i != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, i);
        }
        boolean z2 = this.enabled;
        if (!z2) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, z2);
        }
        int i2;
        // ids is sized as unpacked entries: the varint size of each value plus one byte for each
        // tag 32. For ids [1, 3] that is 1 + 1 + 2 = 4 bytes.
        if (this.ids != null && this.ids.length > 0) {
            i2 = 0;
            for (int i3 : this.ids) {
                i2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(i3);
            }
            size = (size + i2) + (this.ids.length * 1);
        }
        z2 = this.flag;
        if (!z2) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, z2);
        }
        z = this.active;
        if (!z) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, z);
        }
        i2 = this.count;
        if (i2 != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, i2);
        }
        // Null entries in items are skipped both here and in writeTo, so they never reach the
        // wire.
        if (this.items != null && this.items.length > 0) {
            for (int i4 = 0; i4 < this.items.length; i4++) {
                DisplayItem items = this.items[i4];
                if (items != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, items);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A value equal to its default is omitted, and a reader's reset restores that default on
        // decode.
        boolean z = this.visible;
        if (!z) {
            output.writeBool(1, z);
        }
        int i = this.level;
        if (i != 1) {
            output.writeInt32(2, i);
        }
        z = this.enabled;
        if (!z) {
            output.writeBool(3, z);
        }
        // Each id is written as its own tag-32 entry rather than packed, which matches the one
        // byte per tag counted above. mergeFrom accepts both the unpacked and packed forms.
        if (this.ids != null && this.ids.length > 0) {
            int i2 = 0;
            while (true) {
                i = i2;
                if (i >= this.ids.length) {
                    break;
                }
                output.writeInt32(4, this.ids[i]);
                i2 = i + 1;
            }
        }
        z = this.flag;
        if (!z) {
            output.writeBool(5, z);
        }
        z = this.active;
        if (!z) {
            output.writeBool(6, z);
        }
        i = this.count;
        if (i != 1) {
            output.writeInt32(7, i);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i3 = 0; i3 < this.items.length; i3++) {
                DisplayItem items = this.items[i3];
                if (items != null) {
                    output.writeMessage(8, items);
                }
            }
        }
        super.writeTo(output);
    }
}
