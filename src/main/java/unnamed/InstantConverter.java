/*
 * Converts Calendar, Date and Joda ReadableInstant objects to epoch milliseconds and a Joda
 * chronology, with the converterKind byte choosing the handled type in every method; the three
 * shared constants cover kinds 0, 1 and 2. Kind 1 and any kind above 2 defer chronology lookups to
 * the superclass, while getSupportedType and getInstantMillis treat every kind above 1 as
 * ReadableInstant.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.AssembledChronology;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.GJChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.JulianChronology;

public final class InstantConverter extends AppUiUtils implements ConverterMarker, InstantPartialConverter {

   public static final InstantConverter CALENDAR_CONVERTER = new InstantConverter((byte)0);
   public static final InstantConverter DATE_CONVERTER = new InstantConverter((byte)1);
   public static final InstantConverter READABLE_CONVERTER = new InstantConverter((byte)2);

   public final byte converterKind;

   public InstantConverter(byte kind) {
      super((byte)8);
      converterKind = kind;
   }

   @Override
   public final Class getSupportedType() {
      switch(this.converterKind) {
      case 0:
         return Calendar.class;
      case 1:
         return Date.class;
      default:
         return ReadableInstant.class;
      }
   }

   @Override
   public Chronology getInstantChronology(Object object, DateTimeZone zone) {
      switch(this.converterKind) {
      case 0: {
         AssembledChronology instance;
         // Buddhist calendars are matched by class-name suffix rather than by type.
         if (object.getClass().getName().endsWith(".BuddhistCalendar")) {
            instance = BuddhistChronology.getInstance(zone);
         } else if (object instanceof GregorianCalendar) {
            // The Gregorian cutover decides the chronology: Long.MIN_VALUE means Gregorian rules
            // throughout, Long.MAX_VALUE means Julian throughout, and any other instant gives a GJ
            // chronology switching at that millisecond with 4 minimum days in the first week. For
            // example setGregorianChange(new Date(Long.MAX_VALUE)) selects JulianChronology.
            long cutover = ((GregorianCalendar) object).getGregorianChange().getTime();
            instance = cutover == Long.MIN_VALUE ? GregorianChronology.getInstance(zone)
                  : cutover == Long.MAX_VALUE ? JulianChronology.getInstance(zone)
                  : GJChronology.getInstance(zone, cutover, 4);
         } else {
            instance = ISOChronology.getInstance(zone);
         }
         return instance;
      }
      case 2: {
         Chronology chronology = ((ReadableInstant) object).getChronology();
         if (chronology == null) {
            chronology = ISOChronology.getInstance(zone);
         } else if (chronology.getZone() != zone) {
            chronology = chronology.withZone(zone);
            if (chronology == null) {
               chronology = ISOChronology.getInstance(zone);
            }
         }
         return chronology;
      }
      default:
         return super.getInstantChronology(object, zone);
      }
   }

   @Override
   public Chronology getChronologyOrNow(Object object, Chronology chronology) {
      switch(this.converterKind) {
      case 0:
         // A supplied chronology wins; only a null one is derived from the calendar.
         if (chronology == null) {
            Calendar calendar = (Calendar) object;
            DateTimeZone zone;
            try {
               zone = DateTimeZone.forTimeZone(calendar.getTimeZone());
            } catch (IllegalArgumentException e) {
               zone = DateTimeZone.getDefault();
            }
            chronology = this.getInstantChronology(calendar, zone);
         }
         return chronology;
      case 2:
         if (chronology == null) {
            chronology = ((ReadableInstant) object).getChronology();
            AtomicReference cache = ChronologyCache.cache;
            if (chronology == null) {
               // With no chronology of its own, the instant uses ISO in the default zone.
               chronology = ISOChronology.getInstance();
            }
         }
         return chronology;
      default:
         return super.getChronologyOrNow(object, chronology);
      }
   }

   @Override
   public final long getInstantMillis(Object object, Chronology chronology) {
      switch(this.converterKind) {
      // All kinds return epoch milliseconds; the chronology argument is not used.
      case 0:
         return ((Calendar) object).getTime().getTime();
      case 1:
         return ((Date) object).getTime();
      default:
         return ((ReadableInstant) object).getMillis();
      }
   }
}
