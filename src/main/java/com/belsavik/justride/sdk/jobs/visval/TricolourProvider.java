/*
 * Computes three time-varying RGB colours for visual ticket validation, one for each block length
 * of a day, an hour and fifteen minutes. For each colour index, a raw colour is derived for the
 * current block and for the next block. The seed valid on the block's date is XORed with bytes of
 * its e-ticket number, and the packed block timestamp and index are appended. The PRNG is stirred
 * with these bytes, and its output picks a palette entry. The two raw colours are blended by how
 * far through the block the current time is, then blended with white by a pulse coefficient on a
 * one-second cycle when alpha animation is on. Raw colours are cached per slot, keyed by the block
 * start time, so the PRNG reruns only after a block boundary passes. provide mutates shared
 * fields, including the colour array, the cropped Calendar, the caches and the PRNG, so concurrent
 * calls on one instance would interfere.
 */
package com.belsavik.justride.sdk.jobs.visval;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.justride.sdk.helpers.CurrentCalendarProvider;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.service_locator.module.Provider;
import com.belsavik.packeddatetime.DateUtils;
import com.belsavik.pseudorng.PseudoRNG;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class TricolourProvider implements Provider<int[]> {

	private final CurrentCalendarProvider currentCalendarProvider;
	private final PseudoRNG tricolourPRNG;
	/**
	 * The seed search stops at the first seed whose start date is after the target date, so this
	 * array is expected in ascending start-date order.
	 */
	private final VisualValidationSeed[] seeds;
	/**
	 * When false, the pulse coefficient is FP_ONE, which leaves each blended colour unchanged
	 * instead of pulling it toward white.
	 */
	private final boolean alphaAnimationEnabled;

	// Tricolours
	// Time blocks in seconds
	private static final int[] TRICOLOUR_BLOCK_TIMESPAN = { 86400, 3600, 900 };
	private static final int TRICOLOUR_SIZE = TRICOLOUR_BLOCK_TIMESPAN.length;
	private static final int[] TRICOLOUR_LOOKUP_TABLE = { 0xff0000, 0xffaa00, 0xfffc00, 0xbdff00, 0x00ff03,
			0xaa013f, 0x7f00c0, 0x6465f2, 0x25008d, 0x0003ff, 0xff00fc, 0x008081, 0x7f7f7f, 0xc95f00, 0x00cccc };
	private static final int TRICOLOUR_PULSING_COLOUR = 0xffffff;
	private static final int TRICOLOUR_PULSING_CYCLE_TIME = 1000;

	// Storage to hold seeds and results for tricolours.
	private long[] tricolourCachedInputs = new long[TRICOLOUR_SIZE * 2];
	private int[] tricolourCachedResults = new int[TRICOLOUR_SIZE * 2];

	private static final int SECONDS_IN_ONE_HOUR = 3600;
	private static final int SECONDS_IN_ONE_MINUTE = 60;

	/**
	 * Blend weights are fixed-point values where FP_ONE stands for 1.0 and FP_HALF for 0.5.
	 */
	private static final int FP_PRECISION = 10; // fixed-point precision in bits
	private static final int FP_ONE = 1024; // 2^10
	private static final int FP_HALF = 512; // 2^10 / 2

	/**
	 * The next two variables are reused by every tricolour update and are both
	 * created at construction time.
	 */
	private final int[] colours;
	/**
	 * A single Calendar is overwritten by every crop, so each caller reads the cropped time before
	 * cropping again.
	 */
	private final Calendar tricolourCroppedTimestamp;

	TricolourProvider(
			final CurrentCalendarProvider currentCalendarProvider,
			final PseudoRNG prng,
			final VisualValidationSeed[] seeds,
			final boolean alphaAnimationEnabled) {
		this.currentCalendarProvider = currentCalendarProvider;
		this.tricolourPRNG = prng;
		this.seeds = seeds;
		this.alphaAnimationEnabled = alphaAnimationEnabled;
		colours = new int[TRICOLOUR_SIZE];
		tricolourCroppedTimestamp = currentCalendarProvider.provide();
	}

	@Override
	public int[] provide() {
		final Calendar calendar = currentCalendarProvider.provide();
		if (tricolourCachedInputs == null) {
			tricolourCachedInputs = new long[TRICOLOUR_SIZE * 2];
		}
		if (tricolourCachedResults == null) {
			tricolourCachedResults = new int[TRICOLOUR_SIZE * 2];
		}
		updateColours(calendar);

		// A copy is returned because colours is rewritten on the next call.
		return Arrays.copyOf(colours, colours.length);
	}

	/**
	 * Updates the tricolour array with the appropriate colours.
	 */
	private void updateColours(final Calendar calendar) {
		// Work out the tricolour animation
		final int tricolourPulsingCounter = (int) ((calendar.getTimeInMillis() % TRICOLOUR_PULSING_CYCLE_TIME << FP_PRECISION)
				/ TRICOLOUR_PULSING_CYCLE_TIME);

		int tricolourPulsingCoefficient = alphaAnimationEnabled ? tricolourPulsingCounter : FP_ONE;
		// Counters below 512 are mirrored, giving a triangle wave between 512 and 1024: a counter
		// of 256 becomes 768, and 0 becomes 1024, where the colour is shown unchanged.
		if (tricolourPulsingCoefficient < FP_HALF) tricolourPulsingCoefficient = FP_ONE - tricolourPulsingCoefficient;

		for (int i = 0; i < colours.length; i++) {
			// Sets colours
			int colourThisIndex = getTricolourUninterpolated(i, calendar, false);
			final int colourNextIndex = getTricolourUninterpolated(i, calendar, true);

			// Progress through the block weights the blend from this block's colour toward the
			// next block's, so colours change gradually rather than jumping at boundaries.
			final int colourBlend = getTricolourMixNextCoefficent(i, calendar);
			// Interpolate between this and next frames
			colours[i] = getTricolourInterpolated(colourThisIndex, colourNextIndex, colourBlend);
			// Interpolate with alpha colour
			colours[i] = getTricolourInterpolated(TRICOLOUR_PULSING_COLOUR, colours[i],
					tricolourPulsingCoefficient);
		}

	}

	private int getTricolourMixNextCoefficent(final int mode, final Calendar cal) {
		// Seconds since midnight come from the calendar fields. For the fifteen-minute block at
		// 10:07:30, this gives 36450 s; 36450 % 900 = 450, and (450 << 10) / 900 = 512, which is
		// halfway.
		final int seconds = cal.get(Calendar.HOUR_OF_DAY) * SECONDS_IN_ONE_HOUR
				+ cal.get(Calendar.MINUTE) * SECONDS_IN_ONE_MINUTE + cal.get(Calendar.SECOND);
		final int secondsAfterBlock = seconds % TRICOLOUR_BLOCK_TIMESPAN[mode];

		// Scale the result, to a value between 0 and FP_ONE
		return (secondsAfterBlock << FP_PRECISION) / TRICOLOUR_BLOCK_TIMESPAN[mode];
	}

	/**
	 * Generates the XOR array for the unobfuscated E-Ticket Number
	 */
	private byte[] getVisualValidationXORValue(final String eTicketNumber) {
		// A null number yields an all-zero key, which leaves the seed unchanged after the XOR.
		if (eTicketNumber == null) {
			return new byte[16];
		}

		final int eTicketNumberLength = eTicketNumber.length();
		final byte[] arrayXOR = new byte[16];
		final byte[] eTicketNumberArray = eTicketNumber.getBytes();
		System.arraycopy(eTicketNumberArray, 0, arrayXOR, 0, eTicketNumberLength);
		if (eTicketNumberLength < 16) {
			System.arraycopy(eTicketNumberArray, 0, arrayXOR, eTicketNumberLength, 16 - eTicketNumberLength);
		}
		return arrayXOR;
	}

	/**
	 * Unobfuscates an 16 seed with another 16 value.
	 */
	private byte[] getUnobfuscatedSeed(final byte[] seed, final byte[] obfuscation) {
		// Mismatched lengths return null, which getTricolourUninterpolated treats as no seed and
		// turns into colour 0.
		if (seed.length != obfuscation.length) {
			return null;
		}
		final byte[] tricolourSeed = new byte[seed.length];
		for (int i = 0; i < tricolourSeed.length; i++) {
			// Byte-wise XOR is its own inverse, so the same key both hides and restores the seed.
			tricolourSeed[i] = (byte) (seed[i] ^ obfuscation[i]);
		}
		return tricolourSeed;
	}

	private byte[] getUnobfuscatedSeedForDate(final short currentDate) {
		final VisualValidationSeed obfuscatedVisualValidationSeed = getObfuscatedSeedForDate(currentDate);
		if (obfuscatedVisualValidationSeed == null) {
			return null;
		}
		final byte[] xorArray = getVisualValidationXORValue(obfuscatedVisualValidationSeed.getETicketNumber());
		return getUnobfuscatedSeed(obfuscatedVisualValidationSeed.getSeed(), xorArray);
	}

	private VisualValidationSeed getObfuscatedSeedForDate(final short date) {
		VisualValidationSeed visualValidationSeedToReturn = null;
		// If there are no seeds, return null
		if (seeds == null || seeds.length == 0) {
			return null;
		}
		// Null entries are skipped, and the last seed starting on or before the date wins; with
		// seeds starting on days 10, 20 and 30 and a date of 25, the loop keeps day 20 and returns
		// it on reaching day 30.
		for (final VisualValidationSeed visualValidationSeed : seeds) {
			if (visualValidationSeed == null) {
				continue;
			}
			final int datesComparison = DateUtils.compareDates(visualValidationSeed.getStartDate(), date);
			if (datesComparison > 0) { // If the visualValidationSeed start date is in the future, then return
				// visualValidationSeedToReturn
				return visualValidationSeedToReturn;
			} else {
				// Otherwise, the seed applies to the currentDate, so we keep it
				// and consider the next seed.
				visualValidationSeedToReturn = visualValidationSeed;
			}
		}
		// Return the last seed that applies, or null if none does.
		return visualValidationSeedToReturn;
	}

	/**
	 * Based off the RNG Result, returns a raw colour from the lookup table.
	 */
	private int getTricolourUninterpolatedFromRNGResult(final int rngResult) {
		// The modulo maps the PRNG output onto the palette's 15 entries.
		return TRICOLOUR_LOOKUP_TABLE[rngResult % TRICOLOUR_LOOKUP_TABLE.length];
	}

	/**
	 * Runs the RNG which generated the tricolour numbers from the seed and time.
	 */
	private int performTricolourRNG(final byte[] seedAndTime) {
		// initPseudoRNG is called before stirring, so the output is tied to this 32-byte input
		// rather than to earlier runs.
		tricolourPRNG.initPseudoRNG();
		final byte[] input = new byte[16];

		// The first half is the 16-byte seed; the second holds the 7-byte timestamp, the index
		// byte and 8 zero bytes.
		System.arraycopy(seedAndTime, 0, input, 0, 16);
		tricolourPRNG.stirRand(input);

		System.arraycopy(seedAndTime, 16, input, 0, 16);
		tricolourPRNG.stirRand(input);

		return Math.abs(tricolourPRNG.nextRand());
	}

	/**
	 * Returns a calendar object with a timestamp set to the current time minus the
	 * remainder to the nearest block
	 */
	private Calendar getTricolourCroppedTimestamp(final int tricolourIndex, final Calendar cal, final boolean next) {
		// For the next block, the time is moved forward by one block length before cropping; for
		// the hourly block at 10:07:30, that gives 11:07:30, which crops to 11:00:00.
		if (next) {
			tricolourCroppedTimestamp
					.setTime(new Date(cal.getTimeInMillis() + (TRICOLOUR_BLOCK_TIMESPAN[tricolourIndex] * 1000)));
		} else {
			tricolourCroppedTimestamp.setTime(new Date(cal.getTimeInMillis()));
		}
		final int secondsInDay = (tricolourCroppedTimestamp.get(Calendar.HOUR_OF_DAY) * SECONDS_IN_ONE_HOUR)
				+ (tricolourCroppedTimestamp.get(Calendar.MINUTE) * SECONDS_IN_ONE_MINUTE)
				+ tricolourCroppedTimestamp.get(Calendar.SECOND);

		// The remainder is removed so the time lands on the block's start; the daily block always
		// lands on midnight.
		final int remainder = secondsInDay % TRICOLOUR_BLOCK_TIMESPAN[tricolourIndex];
		final int secondsInDayRounded = secondsInDay - remainder;
		tricolourCroppedTimestamp.set(Calendar.HOUR_OF_DAY, secondsInDayRounded / SECONDS_IN_ONE_HOUR);
		tricolourCroppedTimestamp.set(Calendar.MINUTE,
				secondsInDayRounded % SECONDS_IN_ONE_HOUR / SECONDS_IN_ONE_MINUTE);
		tricolourCroppedTimestamp.set(Calendar.SECOND, secondsInDayRounded % SECONDS_IN_ONE_MINUTE);
		// Milliseconds are cleared so every time within one block gives the same millisecond
		// value, which the cache compares.
		tricolourCroppedTimestamp.set(Calendar.MILLISECOND, 0);
		return tricolourCroppedTimestamp;
	}

	private byte[] packTricolourTimestamp(final Calendar cal) {
		final int year = cal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based and is packed as-is.
		final int month = cal.get(Calendar.MONTH);
		final int day = cal.get(Calendar.DAY_OF_MONTH);
		final int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
		final int minute = cal.get(Calendar.MINUTE);
		final int second = cal.get(Calendar.SECOND);
		return packTricolourTimestamp(year, month, day, hourOfDay, minute, second);
	}

	private byte[] packTricolourTimestamp(
			final int year,
			final int month,
			final int day,
			final int hour,
			final int minute,
			final int second) {
		final byte[] packedCalendar = new byte[7];
		// The year takes two bytes, with the high byte first.
		packedCalendar[0] = (byte) ((year >> 8) & 0xFF);
		packedCalendar[1] = (byte) (year & 0xFF);
		packedCalendar[2] = (byte) month;
		packedCalendar[3] = (byte) day;
		packedCalendar[4] = (byte) hour;
		packedCalendar[5] = (byte) minute;
		packedCalendar[6] = (byte) second;
		return packedCalendar;
	}

	private byte[] getConcatenatedSeedAndTime(final byte[] seedAndTime, final byte[] packedTimestamp,
            final int blockIndex) {
		final byte[] seedAndTimeAndIndex = new byte[32];
		System.arraycopy(seedAndTime, 0, seedAndTimeAndIndex, 0, seedAndTime.length);
		System.arraycopy(packedTimestamp, 0, seedAndTimeAndIndex, seedAndTime.length, packedTimestamp.length);

		seedAndTimeAndIndex[seedAndTime.length + packedTimestamp.length] = (byte) blockIndex;

		return seedAndTimeAndIndex;
	}

	/**
	 * Returns the Tricolour without interpolation.
	 */
	private int getTricolourUninterpolated(final int tricolourIndex, final Calendar cal,
			final boolean getNext) {
		final Calendar croppedCal = getTricolourCroppedTimestamp(tricolourIndex, cal, getNext);
		// The Tricolour caching is indexed -> [index][nextMode]

		// used so that the current and next results are not stored back-to-back in
		// the cache array
		final int mode = (getNext ? TRICOLOUR_SIZE : 0) + tricolourIndex;
		final long croppedCalInMill = croppedCal.getTimeInMillis();

		// A hit means this slot was last computed for the same block start, so the PRNG run is
		// skipped.
		if (tricolourCachedInputs != null && croppedCalInMill == tricolourCachedInputs[mode]) {
			return tricolourCachedResults[mode];
		}

		// The seed is chosen by the cropped block's date, so a next-block colour just before
		// midnight can use the next day's seed.
		final byte[] seed = getUnobfuscatedSeedForDate(DateUtils.packDate(croppedCal));
		if (seed == null) {
			// The missing-seed result is not cached, so the seed lookup is retried on every call
			// until one applies.
			return 0;
		}

		final byte[] packedTricolourTimestamp = packTricolourTimestamp(croppedCal);

		final int rngResult = performTricolourRNG(
				getConcatenatedSeedAndTime(seed, packedTricolourTimestamp, tricolourIndex));
		final int rawTricolour = getTricolourUninterpolatedFromRNGResult(rngResult);

		if (tricolourCachedInputs != null && tricolourCachedResults != null) {
			tricolourCachedInputs[mode] = croppedCalInMill;
			tricolourCachedResults[mode] = rawTricolour;
		}

		return rawTricolour;
	}

	/**
	 * Each channel moves from colour toward nextColour by mixNext/1024, with rounding; for channel
	 * values 0 and 255 with a mix of 512, (255 * 512 + 512) >> 10 = 128.
	 */
	private int getTricolourInterpolated(final int colour, final int nextColour, final int mixNext) {
		final int blueThisFrame = colour & 0xFF;
		final int greenThisFrame = (colour >> 8) & 0xFF;
		final int redThisFrame = (colour >> 16) & 0xFF;

		final int blueNextFrame = (nextColour & 0xFF) - blueThisFrame;
		final int greenNextFrame = ((nextColour >> 8) & 0xFF) - greenThisFrame;
		final int redNextFrame = ((nextColour >> 16) & 0xFF) - redThisFrame;

		final int blueBlend = (((blueNextFrame * mixNext) + FP_HALF) >> FP_PRECISION) + blueThisFrame;
		final int greenBlend = (((greenNextFrame * mixNext) + FP_HALF) >> FP_PRECISION) + greenThisFrame;
		final int redBlend = (((redNextFrame * mixNext) + FP_HALF) >> FP_PRECISION) + redThisFrame;

		// Apply colour mask
		final int newColour = (blueBlend & 0xFF) | ((greenBlend & 0xFF) << 8) | ((redBlend & 0xFF) << 16);

		return newColour;
	}

	public static class Factory {

		private final CurrentCalendarProvider currentCalendarProvider;
		private final VisualValidationSeedArrayFactory visualValidationSeedArrayFactory;

		Factory(
                final CurrentCalendarProvider currentCalendarProvider,
                final VisualValidationSeedArrayFactory visualValidationSeedArrayFactory) {
			this.currentCalendarProvider = currentCalendarProvider;
			this.visualValidationSeedArrayFactory = visualValidationSeedArrayFactory;
		}

		/**
		 * Each call fetches a PRNG and builds the seed array from the given ticket, so every
		 * provider is tied to one ticket's seeds.
		 */
		public TricolourProvider create(final Ticket ticket, final boolean alphaAnimationEnabled) {
			final EncryptME prng = EncryptMEFactory.getEncryptME(true);
			final VisualValidationSeed[] seeds = visualValidationSeedArrayFactory.create(ticket);

			return new TricolourProvider(currentCalendarProvider, prng, seeds, alphaAnimationEnabled);
		}
	}

}
