/*
 * Block is a protobuf-nano message that Android can also pass as a Parcelable. It holds an
 * optional metadata message in field 1 and a oneof over fields 2 to 13, where kind records which
 * field number is set and value holds that field's message. mergeFrom decodes wire tags into these
 * fields, and computeSerializedSize and writeTo emit them with the same conditions and field
 * order, so the two must change together. Each typed getter casts value only when kind matches its
 * own field number and returns null otherwise.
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

public final class Block extends ParcelableMessageNano {

	public static final Parcelable.Creator<Block> CREATOR = new ParcelableMessageNanoCreator<>(Block.class);
	/**
	 * Shared zero-length array, created lazily by getEmptyArray; volatile so a thread that sees a
	 * non-null reference also sees the fully built array.
	 */
	public static volatile Block[] emptyArray;
	// Holds the message of the oneof field selected by kind
	public Object value;
	/**
	 * 0 means no oneof field is set; otherwise it equals the field number of the message in value,
	 * from 2 to 13, and every getter, size and write step switches on it.
	 */
	public int kind;
	public QueryRequest metadata;

	public Block() {
		super();
		this.kind = 0;
		this.reset();
	}

	/**
	 * Checks the field once without the lock and again inside it, so concurrent first callers
	 * build only one array and later calls skip locking.
	 */
	public static Block[] getEmptyArray() {
		if (emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (emptyArray == null) {
					emptyArray = new Block[0];
				}
			}
		}
		return emptyArray;
	}

	public static Block parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new Block(), data);
	}

	/**
	 * Clears metadata and the oneof, and sets cachedSize to -1 so the next size query is
	 * recomputed instead of reused.
	 */
	public Block reset() {
		this.metadata = null;
		this.clearValue();
		this.cachedSize = -1;
		return this;
	}

	/**
	 * Setting kind to 0 makes every typed getter return null and makes computeSerializedSize and
	 * writeTo skip the oneof.
	 */
	public Block clearValue() {
		this.kind = 0;
		this.value = null;
		return this;
	}

	/**
	 * As in each getter below, kind is checked before the cast, so value is never cast to another
	 * field's type; kind 9 here means field 9.
	 */
	public Session getComment() {
		if (this.kind == 9) {
			return (Session) this.value;
		}
		return null;
	}

	public Settings getLink() {
		if (this.kind == 11) {
			return (Settings) this.value;
		}
		return null;
	}

	public Envelope3 getQuote() {
		if (this.kind == 6) {
			return (Envelope3) this.value;
		}
		return null;
	}

	public MessageBundle getDivider() {
		if (this.kind == 8) {
			return (MessageBundle) this.value;
		}
		return null;
	}

	public ExtendedConfig getVideo() {
		if (this.kind == 4) {
			return (ExtendedConfig) this.value;
		}
		return null;
	}

	public ScreenState getPoll() {
		if (this.kind == 7) {
			return (ScreenState) this.value;
		}
		return null;
	}

	public RecordMessage getTable() {
		if (this.kind == 10) {
			return (RecordMessage) this.value;
		}
		return null;
	}

	public ConfigMessage getAudio() {
		if (this.kind == 5) {
			return (ConfigMessage) this.value;
		}
		return null;
	}

	public Embed getEmbed() {
		if (this.kind == 13) {
			return (Embed) this.value;
		}
		return null;
	}

	public ScreenConfig getImage() {
		if (this.kind == 3) {
			return (ScreenConfig) this.value;
		}
		return null;
	}

	public Snapshot getCode() {
		if (this.kind == 12) {
			return (Snapshot) this.value;
		}
		return null;
	}

	public UserRecord getText() {
		if (this.kind == 2) {
			return (UserRecord) this.value;
		}
		return null;
	}

	/**
	 * Reports only whether the oneof holds field 2, the message getText returns.
	 */
	public boolean isText() {
		return this.kind == 2;
	}

	@Override
	public Block mergeFrom(final CodedInputByteBufferNano input) throws IOException {
		// Each tag is field number * 8 + wire type, and length-delimited messages use type 2, so
		// field 9 arrives as tag 74; tag 0 marks the end of input.
		while (true) {
			final int tag = input.readTag();
			switch (tag) {
				case 0: {
					return this;
				}

				case 10: {
					// Repeated field-1 entries merge into the same QueryRequest instead of
					// replacing it.
					if (this.metadata == null) {
						this.metadata = new QueryRequest();
					}
					input.readMessage(this.metadata);
					continue;
				}

				case 18: {
					// A new message is created only when another oneof field or none was set; if
					// field 2 is already set, the bytes merge into it. A tag 18 arriving while
					// kind is 3 discards the earlier ScreenConfig, so the last oneof field on the
					// wire wins.
					if (this.kind != 2) {
						this.value = new UserRecord();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 2;
					continue;
				}

				case 26: {
					if (this.kind != 3) {
						this.value = new ScreenConfig();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 3;
					continue;
				}

				case 34: {
					if (this.kind != 4) {
						this.value = new ExtendedConfig();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 4;
					continue;
				}

				case 42: {
					if (this.kind != 5) {
						this.value = new ConfigMessage();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 5;
					continue;
				}

				case 50: {
					if (this.kind != 6) {
						this.value = new Envelope3();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 6;
					continue;
				}

				case 58: {
					if (this.kind != 7) {
						this.value = new ScreenState();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 7;
					continue;
				}

				case 66: {
					if (this.kind != 8) {
						this.value = new MessageBundle();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 8;
					continue;
				}

				case 74: {
					if (this.kind != 9) {
						this.value = new Session();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 9;
					continue;
				}

				case 82: {
					if (this.kind != 10) {
						this.value = new RecordMessage();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 10;
					continue;
				}

				case 90: {
					if (this.kind != 11) {
						this.value = new Settings();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 11;
					continue;
				}

				case 98: {
					if (this.kind != 12) {
						this.value = new Snapshot();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 12;
					continue;
				}

				case 106: {
					if (this.kind != 13) {
						this.value = new Embed();
					}
					input.readMessage((MessageNano) this.value);
					this.kind = 13;
					continue;
				}

				default: {
					// Unknown fields are skipped; parseUnknownField returns false on an end-group
					// tag, which also ends this message.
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
		// Adds tag, length prefix and body size for each present field; only the branch matching
		// kind contributes, so at most one oneof field is counted.
		int size = super.computeSerializedSize();
		if (this.metadata != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(1, this.metadata);
		}
		if (this.kind == 2) {
			size += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.value);
		}
		if (this.kind == 3) {
			size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.value);
		}
		if (this.kind == 4) {
			size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.value);
		}
		if (this.kind == 5) {
			size += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.value);
		}
		if (this.kind == 6) {
			size += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.value);
		}
		if (this.kind == 7) {
			size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.value);
		}
		if (this.kind == 8) {
			size += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.value);
		}
		if (this.kind == 9) {
			size += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.value);
		}
		if (this.kind == 10) {
			size += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.value);
		}
		if (this.kind == 11) {
			size += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.value);
		}
		if (this.kind == 12) {
			size += CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.value);
		}
		if (this.kind == 13) {
			size += CodedOutputByteBufferNano.computeMessageSize(13, (MessageNano) this.value);
		}
		return size;
	}

	@Override
	public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		// Uses the same conditions and field order as computeSerializedSize, since callers such as
		// toByteArray size the output buffer from that result.
		if (this.metadata != null) {
			output.writeMessage(1, this.metadata);
		}
		if (this.kind == 2) {
			output.writeMessage(2, (MessageNano) this.value);
		}
		if (this.kind == 3) {
			output.writeMessage(3, (MessageNano) this.value);
		}
		if (this.kind == 4) {
			output.writeMessage(4, (MessageNano) this.value);
		}
		if (this.kind == 5) {
			output.writeMessage(5, (MessageNano) this.value);
		}
		if (this.kind == 6) {
			output.writeMessage(6, (MessageNano) this.value);
		}
		if (this.kind == 7) {
			output.writeMessage(7, (MessageNano) this.value);
		}
		if (this.kind == 8) {
			output.writeMessage(8, (MessageNano) this.value);
		}
		if (this.kind == 9) {
			output.writeMessage(9, (MessageNano) this.value);
		}
		if (this.kind == 10) {
			output.writeMessage(10, (MessageNano) this.value);
		}
		if (this.kind == 11) {
			output.writeMessage(11, (MessageNano) this.value);
		}
		if (this.kind == 12) {
			output.writeMessage(12, (MessageNano) this.value);
		}
		if (this.kind == 13) {
			output.writeMessage(13, (MessageNano) this.value);
		}
		super.writeTo(output);
	}
}
