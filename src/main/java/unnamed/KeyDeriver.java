/*
 * Derives per-epoch keys from a 32-byte group key and seals short packets with ChaCha20-Poly1305,
 * truncated to a 4-byte tag. encrypt checks its fields, marks the slot and seq/status pair as used
 * through markSeen, then builds the nonce from deriveSlotTag's 4-byte tag plus the 16-bit
 * seq/status and authenticates an 8-byte header as associated data. decrypt rebuilds the same
 * nonce and header from a parsed Header and accepts the packet only if re-encryption reproduces
 * it. deriveEpochKey and deriveSlotTag both go through hkdfExpand, and epochKeyCache and
 * replayWindows are mutable state shared across calls.
 */
package unnamed;

import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.ChaCha7539Engine;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import kotlin.jvm.internal.Intrinsics;

public final class KeyDeriver {

   public static final byte[] PROTOCOL_LABEL;
   public static final byte[] EPOCH_KEY_LABEL;
   public static final byte[] MEMBER_TAG_LABEL;
   public static final byte[] EMPTY_BYTES;
   /**
    * Private copy of the caller's array, so later changes to the argument do not alter derived
    * keys.
    */
   public final byte[] groupKey;
   /**
    * Maps an epoch (Long) to its 32-byte epoch key, and is pruned in deriveEpochKey.
    */
   public final HashMap epochKeyCache;
   /**
    * Insertion-ordered map from a packed epoch-and-slot key to a 1024-long bitmap. markSeen
    * refreshes the order on each use, which makes eviction least recently used.
    */
   public final LinkedHashMap replayWindows;

   public KeyDeriver(byte[] groupKey) {
      super();
      Intrinsics.checkNotNullParameter((Object)groupKey, "groupKey");
      if(groupKey.length != 32) {
         throw new IllegalArgumentException("group key must be 32 bytes");
      } else {
         this.groupKey = Arrays.copyOf((byte[])groupKey, groupKey.length);
         this.epochKeyCache = new HashMap();
         this.replayWindows = new LinkedHashMap();
      }
   }

   /**
    * Returns the sealed packet, or null when this epoch, slot, seq and status combination is still
    * marked in its window. seq must be 0..4095, status 0..15, and only the low four flag bits may
    * be set. payload is null or exactly 6 bytes; it is required when bit 0 (HAS_GPS) is set and
    * otherwise allowed only with bit 2 (UWB_CAPABLE).
    */
   public final synchronized byte[] encrypt(long epoch, int slot, int seq, int status, int flags, byte[] payload) throws InvalidCipherTextException {
      if(seq >= 0 && seq < 4096) {
         if(status >= 0 && status < 16) {
            if((flags & -16) != 0) {
               String message = ("unknown flags: " + flags).toString();
               throw new IllegalArgumentException(message);
            } else if(payload != null && payload.length != 6) {
               throw new IllegalArgumentException("payload must be 6 bytes");
            } else {
               boolean hasGps = (flags & 1) != 0;
               if(hasGps && payload == null) {
                  throw new IllegalArgumentException("HAS_GPS requires a payload");
               } else if(payload != null && !hasGps && (flags & 4) == 0) {
                  throw new IllegalArgumentException("a payload without HAS_GPS is a UWB offer and requires UWB_CAPABLE");
               } else {
                  // Packs into 16 bits, with seq in bits 0-11 and status in bits 12-15. Example:
                  // seq 5 and status 2 give 0x2005, so nonce bytes 4 and 5 become 0x20 and 0x05,
                  // and the last six nonce bytes stay zero.
                  int seqStatus = seq | status << 12;
                  if(!this.markSeen(slot, seqStatus, epoch)) {
                     return null;
                  } else {
                     byte[] slotTag = this.deriveSlotTag(slot, epoch);
                     ChaCha20Poly1305 cipher = new ChaCha20Poly1305();
                     byte[] epochKey = this.deriveEpochKey(epoch);
                     KeyParameter keyParameter = new KeyParameter(epochKey);
                     byte[] nonce = new byte[12];
                     ArrayUtils.copyInto(slotTag, nonce, 0);
                     byte seqHigh = nonce[4] = (byte)(seqStatus >>> 8);
                     byte seqLow = nonce[5] = (byte)seqStatus;
                     cipher.init(true, new ParametersWithIV(keyParameter, nonce));
                     cipher.processAADBytes(buildHeader(seqStatus, flags, slotTag), 0, 8);
                     if(payload == null) {
                        payload = EMPTY_BYTES;
                     }

                     // output holds the ciphertext followed by the full 16-byte Poly1305 tag, but
                     // only the ciphertext and the first 4 tag bytes go into the packet.
                     byte[] output = new byte[cipher.getOutputSize(payload.length)];
                     cipher.doFinal(output, cipher.processBytes(payload, 0, payload.length, output, 0));
                     byte[] ciphertext = ArrayUtils.copyOfRange(output, 0, payload.length);
                     // Layout: slot tag in bytes 0-3, seq/status in bytes 4-5, flags in byte 6,
                     // then ciphertext and 4 tag bytes, giving 11 bytes without a payload and 17
                     // bytes with one.
                     byte[] packet = new byte[ciphertext.length + 11];
                     ArrayUtils.copyInto(slotTag, packet, 0);
                     packet[4] = seqHigh;
                     packet[5] = seqLow;
                     packet[6] = (byte)flags;
                     ArrayUtils.copyInto(ciphertext, packet, 7);
                     int length = payload.length;
                     // 4 bytes of the authentication tag follow the ciphertext
                     System.arraycopy(output, length, packet, ciphertext.length + 7, payload.length + 4 - length);
                     return packet;
                  }
               }
            }
         } else {
            String message = ("status out of range: " + status).toString();
            throw new IllegalArgumentException(message);
         }
      } else {
         String message = ("seq out of range: " + seq).toString();
         throw new IllegalArgumentException(message);
      }
   }

   // re-encrypts the recovered payload and compares ciphertext and truncated tag with the packet
   public final byte[] decrypt(long epoch, Header header) throws InvalidCipherTextException {
      // Returns the 6-byte payload, an empty array for a packet without payload, or null when the
      // ciphertext or the truncated tag does not match.
      byte[] epochKey = this.deriveEpochKey(epoch);
      byte[] slotTag = ArrayUtils.copyOfRange(header.slotTag, 0, 4);
      int seqStatus = header.status << 12 | header.seq;
      byte[] nonce = new byte[12];
      ArrayUtils.copyInto(slotTag, nonce, 0);
      nonce[4] = (byte)(seqStatus >>> 8);
      nonce[5] = (byte)seqStatus;
      byte[] maskedPayload = header.payload;
      byte[] plaintext;
      if(maskedPayload != null) {
         ChaCha7539Engine engine = new ChaCha7539Engine();
         engine.init(true, new ParametersWithIV(new KeyParameter(epochKey), nonce));
         // Skipping 64 bytes passes the first keystream block, which ChaCha20-Poly1305 spends on
         // the one-time Poly1305 key. This lines the keystream up with the one that encrypted the
         // payload, so XOR recovers the plaintext.
         engine.skip(64L);
         plaintext = new byte[6];
         engine.processBytes(header.payload, 0, 6, plaintext, 0);
      } else {
         plaintext = EMPTY_BYTES;
      }

      ChaCha20Poly1305 cipher = new ChaCha20Poly1305();
      cipher.init(true, new ParametersWithIV(new KeyParameter(epochKey), nonce));
      cipher.processAADBytes(buildHeader(seqStatus, header.flags, slotTag), 0, 8);
      byte[] output = new byte[cipher.getOutputSize(plaintext.length)];
      cipher.doFinal(output, cipher.processBytes(plaintext, 0, plaintext.length, output, 0));
      // Without a payload only the tag comparison decides; both comparisons run in constant time.
      boolean posMatches = maskedPayload == null || org.bouncycastle.util.Arrays.constantTimeAreEqual(ArrayUtils.copyOfRange(output, 0, 6), maskedPayload);
      boolean tagMatches = org.bouncycastle.util.Arrays.constantTimeAreEqual(ArrayUtils.copyOfRange(output, plaintext.length, plaintext.length + 4), header.tag);
      return posMatches && tagMatches?plaintext:null;
   }

   /**
    * Derives the 4-byte per-member tag that starts every nonce and packet. The HKDF info is
    * MEMBER_TAG_LABEL, then the epoch as 8 big-endian bytes, then the slot byte; slot must be
    * 0..15.
    */
   public final byte[] deriveSlotTag(int slot, long epoch) {
      if(slot >= 0 && slot < 16) {
         byte[] epochBytes = new byte[8];

         int i;
         for(i = 0; i < 8; ++i) {
            // i = 0 shifts by 56, so the most significant byte of the epoch comes first.
            epochBytes[i] = (byte)((int)(epoch >>> 56 - i * 8));
         }

         return this.hkdfExpand(ArrayUtils.concat(ArrayUtils.concat(MEMBER_TAG_LABEL, epochBytes), new byte[]{(byte)slot}), 4);
      } else {
         String message = ("slot out of range: " + slot).toString();
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Returns the cached key for an epoch, or else derives 32 bytes from EPOCH_KEY_LABEL plus the
    * big-endian epoch and caches them.
    */
   public final synchronized byte[] deriveEpochKey(long epoch) {
      byte[] cachedKey = (byte[])this.epochKeyCache.get(Long.valueOf(epoch));
      if(cachedKey != null) {
         return cachedKey;
      } else {
         byte[] label = EPOCH_KEY_LABEL;
         byte[] epochBytes = new byte[8];

         int i;
         for(i = 0; i < 8; ++i) {
            epochBytes[i] = (byte)((int)(epoch >>> 56 - i * 8));
         }

         label = ArrayUtils.concat((byte[])label, (byte[]) epochBytes);
         byte[] epochKey = this.hkdfExpand(label, 32);
         // Pruning starts only once more than 8 keys are cached. Example: with epochs 0 to 8
         // cached, a request for epoch 9 keeps 7 and 8 and then adds 9. Since the requested epoch
         // was a miss, at most four neighbours survive each pruning.
         if(this.epochKeyCache.size() > 8) {
            Set keys = this.epochKeyCache.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            Iterable keyIterable = (Iterable)keys;
            ArrayList staleKeys = new ArrayList();

            // drop cached keys more than two epochs away from the requested one
            for(Object cachedEpoch : keyIterable) {
               if(Math.abs(((Long)cachedEpoch).longValue() - epoch) > 2L) {
                  staleKeys.add(cachedEpoch);
               }
            }

            int size = staleKeys.size();
            for(i = 0; i < size; ++i) {
               this.epochKeyCache.remove(staleKeys.get(i));
            }
         }

         this.epochKeyCache.put(Long.valueOf(epoch), epochKey);
         return epochKey;
      }
   }

   /**
    * HKDF with SHA-256 uses the group key as input keying material, PROTOCOL_LABEL as salt and
    * info as context, so each distinct info yields a separate key.
    */
   public final byte[] hkdfExpand(byte[] info, int length) {
      HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA256Digest());
      generator.init(new HKDFParameters(this.groupKey, PROTOCOL_LABEL, info));
      byte[] output = new byte[length];
      generator.generateBytes(output, 0, length);
      return output;
   }

   // one bitmap per (epoch, slot) over all 16-bit seq/status values; at most 4 are kept
   public final boolean markSeen(int slot, int seq, long epoch) {
      // Slot occupies the low 4 bits and epoch the rest; for example, slot 3 in epoch 2 gives key
      // 35.
      long key = (long)slot | epoch << 4;
      // Removing and re-inserting moves this key to the end of the insertion order, so the first
      // key in the map is always the least recently used one to evict.
      long[] seenBits = (long[])this.replayWindows.remove(Long.valueOf(key));
      if(seenBits == null) {
         LinkedHashMap windows = this.replayWindows;
         while(windows.size() >= 4) {
            Set keys = windows.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            windows.remove(Lists.first((Iterable)keys));
         }

         seenBits = new long[1024];
      }

      LinkedHashMap windows = this.replayWindows;
      Long boxedKey = Long.valueOf(key);
      windows.put(boxedKey, seenBits);
      // Example: seq/status 0x2005 (8197) uses word 128, bit 5.
      int word = seq >>> 6;
      long bit = 1L << (seq & 63);
      long current = seenBits[word];
      if((current & bit) != 0L) {
         return false;
      } else {
         seenBits[word] = bit | current;
         return true;
      }
   }

   static {
      byte[] bytes = "FentaTro/v1".getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      PROTOCOL_LABEL = bytes;
      bytes = "epoch-key".getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      EPOCH_KEY_LABEL = bytes;
      bytes = "member-tag".getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      MEMBER_TAG_LABEL = bytes;
      EMPTY_BYTES = new byte[0];
   }

   /**
    * Associated data for the AEAD: a fixed first byte 3, the 4-byte slot tag, the 16-bit
    * seq/status in big-endian order, and the flags masked to 4 bits. encrypt and decrypt must
    * build it identically, or the tag check fails.
    */
   public static final byte[] buildHeader(int seqStatus, int flags, byte[] slotTag) {
      byte[] header = new byte[8];
      header[0] = 3;
      ArrayUtils.copyInto(slotTag, header, 1);
      header[5] = (byte)(seqStatus >>> 8);
      header[6] = (byte)seqStatus;
      seqStatus = (byte)(flags & 15);
      header[7] = (byte) seqStatus;
      return header;
   }
}
