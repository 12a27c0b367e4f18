/*
 * Session2 is a protobuf-nano message holding a title, a level, a style, an index, a repeated list
 * of Block messages and a repeated list of strings. mergeFrom appends repeated entries to the
 * arrays already present, so merging twice accumulates items and tags, while scalar fields are
 * overwritten. computeSerializedSize and writeTo apply the same presence rules: title and style
 * are always written, level only when nonzero, index only when not -1, and null array elements are
 * skipped.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Session2 extends ParcelableMessageNano {

	public static final Parcelable.Creator<Session2> CREATOR = new ParcelableMessageNanoCreator<>(Session2.class);
	public static volatile Session2[] _emptyArray;
	public Block[] items;
	public String[] tags;
	public String title;
	public int index;
	public int level;
	public int style;

	public Session2() {
		super();
		this.reset();
	}

	public static Session2[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new Session2[0];
				}
			}
		}
		return _emptyArray;
	}

	public static Session2 parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new Session2(), data);
	}

	public Session2 reset() {
		this.title = "";
		this.level = 0;
		this.style = 0;
		this.items = Block.getEmptyArray();
		// -1 is the default for index and the value that computeSerializedSize and writeTo treat
		// as unset.
		this.index = -1;
		this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
		this.cachedSize = -1;
		return this;
	}

	@Override
	public Session2 mergeFrom(final CodedInputByteBufferNano input) throws IOException {

		int tag;
		while (true) {
			tag = input.readTag();
			switch (tag) {

				case 0: {
					return this;
				}

				case 10: {
					this.title = input.readString();
					continue;
				}

				case 16: {
					this.level = input.readInt32();
					continue;
				}

				case 24: {
					// Values outside 0..10 are ignored
					final int value = input.readInt32();
					// An out-of-range value leaves style unchanged, keeping its earlier value, or
					// 0 after reset.
					switch (value) {

						default: {
							continue;
						}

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
						case 10: {
							this.style = value;
							continue;
						}
					}
				}

				case 34: {
					// getRepeatedFieldArrayLength counts this tag plus the identical tags that
					// immediately follow, without consuming them. With 2 existing items and 3
					// consecutive tag-34 entries, the new array holds 5: the old 2 are copied,
					// then 3 Blocks are read.
					final int repeat$field0 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
					int i;
					if (this.items == null) {
						i = 0;
					} else {
						i = this.items.length;
					}
					final Block[] data$field0 = new Block[i + repeat$field0];
					if (i != 0) {
						System.arraycopy(this.items, 0, data$field0, 0, i);
					}
					// Reads every element but the last and consumes the repeated tag after each;
					// the final element is read separately so the tag after it is left for the
					// outer loop.
					while (i < data$field0.length - 1) {
						data$field0[i] = new Block();
						input.readMessage(data$field0[i]);
						input.readTag();
						++i;
					}
					data$field0[i] = new Block();
					input.readMessage(data$field0[i]);
					this.items = data$field0;
					continue;
				}

				case 40: {
					this.index = input.readInt32();
					continue;
				}

				case 50: {
					final int repeat$field1 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
					int j;
					if (this.tags == null) {
						j = 0;
					} else {
						j = this.tags.length;
					}
					// Same append scheme as items: existing tags are copied first, then the
					// consecutive tag-50 strings fill the rest.
					final String[] data$field1 = new String[j + repeat$field1];
					if (j != 0) {
						System.arraycopy(this.tags, 0, data$field1, 0, j);
					}
					while (j < data$field1.length - 1) {
						data$field1[j] = input.readString();
						input.readTag();
						++j;
					}
					data$field1[j] = input.readString();
					this.tags = data$field1;
					continue;
				}

				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title);
		if (this.level != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
		}
		// style is counted even when 0, so every serialized Session2 carries field 3.
		size += CodedOutputByteBufferNano.computeInt32Size(3, this.style);
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; ++i) {
				final Block element = this.items[i];
				if (element != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(4, element);
				}
			}
		}
		if (this.index != -1) {
			size += CodedOutputByteBufferNano.computeInt32Size(5, this.index);
		}
		if (this.tags == null || this.tags.length <= 0) {
			return size;
		}
		int dataCount = 0;
		int dataSize = 0;
		for (int j = 0; j < this.tags.length; ++j) {
			final String element2 = this.tags[j];
			if (element2 != null) {
				++dataCount;
				dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
			}
		}
		// Each string costs its length-prefixed bytes plus one tag byte, since tag 50 fits in a
		// single varint byte; for example, the tags "ab" and "c" add (3 + 2) + 2 = 7.
		size = size + dataSize + 1 * dataCount;
		return size;
	}

	@Override
	public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		// Writes in ascending field order with the same conditions as computeSerializedSize; both
		// skip null elements of items and tags.
		output.writeString(1, this.title);
		if (this.level != 0) {
			output.writeInt32(2, this.level);
		}
		output.writeInt32(3, this.style);
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; ++i) {
				final Block element = this.items[i];
				if (element != null) {
					output.writeMessage(4, element);
				}
			}
		}
		if (this.index != -1) {
			output.writeInt32(5, this.index);
		}
		if (this.tags != null && this.tags.length > 0) {
			for (int j = 0; j < this.tags.length; ++j) {
				final String element2 = this.tags[j];
				if (element2 != null) {
					output.writeString(6, element2);
				}
			}
		}
		super.writeTo(output);
	}
}
