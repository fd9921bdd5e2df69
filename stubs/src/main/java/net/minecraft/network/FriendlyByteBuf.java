// Stand-in for Minecraft 1.18.2 (not the game's code): a byte buffer read from the front as it is written at the back; NBT goes as serialized bytes.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private int readerIndex;

	public FriendlyByteBuf() {
	}

	public FriendlyByteBuf(byte[] content) {
		bytes.writeBytes(content);
	}

	public byte[] array() {
		return bytes.toByteArray();
	}

	public FriendlyByteBuf writeInt(int value) {
		bytes.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
		return this;
	}

	public int readInt() {
		return ByteBuffer.wrap(read(4)).getInt();
	}

	/**
	 * Writes the tag by Java serialization after a four-byte length, unlike the game, which writes
	 * it in NBT's binary form.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		ByteArrayOutputStream serialized = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(serialized)) {
			out.writeObject(tag);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		writeInt(serialized.size());
		bytes.writeBytes(serialized.toByteArray());
		return this;
	}

	public CompoundTag m_130260_() {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(read(readInt())))) {
			return (CompoundTag) in.readObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private byte[] read(int length) {
		byte[] all = bytes.toByteArray();
		if (readerIndex + length > all.length)
			throw new IndexOutOfBoundsException("read past the written bytes");
		return Arrays.copyOfRange(all, readerIndex, readerIndex += length);
	}
}
