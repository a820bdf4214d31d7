/*
 * Shows a schedule as a RecyclerView list. setSections flattens sections into header rows, one row
 * per section that holds all its items, and a trailing load-more row, then submits them to the
 * async list. The view type carries each section's item count, so onCreateViewHolder can build a
 * holder with that many row views. Binding fills each row view from its ScheduleViewItem. The
 * first bind of each new highest position also updates firstItemTime and raises two counters in
 * the "Transit" shared preferences. Binding the load-more row pushes true to loadingSubject
 * whenever showLoadMore is set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.SmartStringKt;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType;
import com.calvalio.droid.shared.model.cpp.schedule.Schedule;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem;
import com.calvalio.droid.shared.ui.OccupancyBubble;
import com.calvalio.droid.shared.ui.RoundedTextView;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.shared.util.SmartStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ScheduleAdapter
  extends AsyncListAdapter {
  public final Schedule schedule;
  public final ScheduleItemListener listener;
  public final io.reactivex.subjects.PublishSubject loadMoreSubject;
  public final io.reactivex.subjects.PublishSubject loadingSubject;
  /**
   * Starts at 0 and is only ever raised, so binding position 0 never enters the statistics block.
   */
  public int lastBoundPosition;
  /**
   * Earliest first-row time seen so far; 0 means none has been recorded yet.
   */
  public long firstItemTime;
  public boolean showLoadMore;



  public ScheduleAdapter(Schedule schedule, ScheduleItemListener listener) {
    super(new ItemComparator((byte)0x5));
    this.schedule = schedule;
    this.listener = listener;
    // Read once here, so selectedPageIndex must be a valid index into pages.
    this.showLoadMore = this.schedule.pages[this.schedule.selectedPageIndex].getShowLoadMoreScheduleLoading();
    // Stable ids rely on getItemId below.
    this.setHasStableIds(true);
    this.loadMoreSubject = io.reactivex.subjects.PublishSubject.create();
    this.loadingSubject = io.reactivex.subjects.PublishSubject.create();
  }

  public final void setSections(ScheduleItemSection[] list) {
    list.getClass();
    ArrayList<SelectableItem> list1 = new ArrayList<>();
    // An empty section array submits an empty list, with no load-more row.
    if(list.length == 0){
      this.submitList(list1);
      return;
    }

    for(ScheduleItemSection scheduleItemSection : list) {
      SmartString title = new SmartString(scheduleItemSection.headerTitle);
      // Header rows only for titled or non-default sections; items are always added
      if(!SmartStringKt.isNullOrEmpty(title) || scheduleItemSection.headerStyle != ScheduleItemSection.HeaderStyle.Default) {
        list1.add(new SelectableItem(title, this.schedule.color, scheduleItemSection.headerStyle, null, 0x8));
      }

      ScheduleViewItem[] sectionItems = scheduleItemSection.scheduleItems;
      // The section array is copied into a new list, so the row does not share the section's
      // array.
      List items = CollectionsUtil.arrayListOf(Arrays.copyOf(((Object[]) sectionItems), sectionItems.length));
      list1.add(new SelectableItem(null, null, null, ((List<ScheduleViewItem>) items), 0x7));
    }

    // The trailing row always comes last; getItemViewType treats the last position as type 2
    // whatever its fields hold.
    list1.add(new SelectableItem(new SmartString(""), null, null, null, 0xE));
    this.submitList(list1);
  }

  @Override
  public final long getItemId(int position) {
    // Position 0 always gets id 0; any other row uses its item's hashCode as its id.
    if(position == 0) {
      return 0L;
    }
    return (long)((SelectableItem)this.getItem(position)).hashCode();
  }


  @Override
  public final int getItemViewType(int position) {
    // The last position is checked first, so the trailing row is type 2 although its items are
    // null; with 5 rows, position 4 is type 2.
    if(position == this.getItemCount() - 1) {
      return 2;
    }
    if(((SelectableItem)this.getItem(position)).items == null) {
      return 0;
    }
    List<ScheduleViewItem> list = (List<ScheduleViewItem>) ((SelectableItem)this.getItem(position)).items;
    // A section row with 4 items gives type 104, and one with an empty list gives 100.
    return 100 + (list == null ? 0 : list.size());
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    parent.getClass();
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if(viewType == 0) {
      return new SectionHeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent));
    }
    if(viewType == 2) {
      return new LoadMoreViewHolder(AdapterHost.inflate(inflater, parent));
    }

    // Recovers the item count from the view type: 104 gives 4 row views.
    int rowCount = viewType - 100;
    View view = inflater.inflate(R.layout.schedule_hour_cell_holder, parent, false);
    // A null view is reported by name and no holder is returned.
    if(view == null) {
      Logger4.reportMissing("rootView");
      return null;
    }

    return new ScheduleHourViewHolder(new CodecPair(((LinearLayout) view), ((LinearLayout) view), (byte)0x11), this.listener, this.loadMoreSubject, rowCount, this.schedule.color);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    holder.getClass();
    SelectableItem holderItem = (SelectableItem)this.getItem(position);
    List<ScheduleViewItem> list = (List<ScheduleViewItem>) holderItem.items;
    if(holder instanceof ScheduleHourViewHolder && list != null) {
      ArrayList scheduleViewHolders = ((ScheduleHourViewHolder)holder).rows;
      if(!list.isEmpty()) {
        int size = list.size();
        // rows.get(i) needs at least list.size() rows in the holder; the view type passes that
        // count to onCreateViewHolder as rowCount.
        for (int i = 0; i < size; i += 1) {
          ScheduleRowViewHolder scheduleViewHolder = (ScheduleRowViewHolder)scheduleViewHolders.get(i);
          Object o = list.get(i);
          o.getClass();
          ScheduleViewItem scheduleViewItem = (ScheduleViewItem) o;
          String sideText = scheduleViewItem.sideText;
          scheduleViewHolder.getClass();
          String secondaryText = scheduleViewItem.secondaryText;
          String mainText = scheduleViewItem.mainText;
          SmartString canceledAlertText = scheduleViewItem.alertText;
          ScheduleRowBinding binding = scheduleViewHolder.binding;
          ConstraintLayout rootLayout = (ConstraintLayout) binding.root;
          TransitImageView alertIcon = (TransitImageView) binding.iconView;
          TransitTextView scheduleTimeText = (TransitTextView) binding.subtitleText;
          TransitTextView labelTextView = (TransitTextView) binding.alertText;
          OccupancyBubble occupancyBubble = (OccupancyBubble) binding.occupancyBubble;
          ImageView directionsIcon = (ImageView) binding.detailsButton;
          ImageView infoIcon = (ImageView) binding.accessibilityIcon;
          Context context = rootLayout.getContext();
          View hasLaterActivity = (View) binding.separator;

          // Every separator is shown here; the last one is hidden again after the loop.
          hasLaterActivity.setVisibility(View.VISIBLE);
          hasLaterActivity.setBackgroundColor(scheduleViewItem.separatorColor.get(context));
          ((ConstraintLayout) binding.root).setContentDescription(SmartStringUtils.resolve(scheduleViewItem.accessibility, true, false, context));
          int color2 = scheduleViewItem.accentColor.get(context);
          ((TransitTextView) binding.timeText).setTextColor(color2);
          TransitTextView sideTextView = (TransitTextView) binding.sideText;
          sideTextView.setTextColor(color2);

          RoundedTextView destinationTextView = (RoundedTextView) binding.badge;
          destinationTextView.setBackgroundColor(color2);
          destinationTextView.setTextColor(scheduleViewItem.onAccentColor.get(context));

          RoundedTextView destinationLabel = (RoundedTextView) binding.secondaryBadge;
          destinationLabel.setBackgroundColor(color2);
          destinationLabel.setTextColor(scheduleViewItem.onAccentColor.get(context));

          Object routeIcon = binding.indicatorIcon;
          if(scheduleViewItem.showIndicator) {
              ((ImageView) routeIcon).setVisibility(View.VISIBLE);
          } else {
              ((ImageView) routeIcon).setVisibility(View.GONE);
          }

          TransitTextView stopTimeText = (TransitTextView) binding.timeText;
          if(scheduleViewItem.strikeThrough) {
              // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG and -17 is its complement, so these set or
              // clear only strike-through and keep the other paint flags.
              stopTimeText.setPaintFlags(stopTimeText.getPaintFlags() | 0x10);
          } else {
              stopTimeText.setPaintFlags(stopTimeText.getPaintFlags() & (-17));
          }

          if(scheduleViewItem.showSecondaryBadge) {
              destinationLabel.setVisibility(View.VISIBLE);
          } else {
              destinationLabel.setVisibility(View.GONE);
          }

          ((ImageView) routeIcon).setColorFilter(scheduleViewItem.accentColor.get(context), android.graphics.PorterDuff.Mode.SRC_ATOP);

          rootLayout.setOnClickListener(new ClickActionHandler(binding, scheduleViewHolder, scheduleViewItem, (byte)0x3));
          // The row's view item is kept on the root view under R.id.tag_schedule.
          rootLayout.setTag(R.id.tag_schedule, scheduleViewItem);
          WheelchairAccessibilityType accessibilityType = scheduleViewItem.wheelchairAccessibility;
          if(accessibilityType != null) {
            // The icon is looked up by the accessibility type's image name; with no type it is
            // cleared and hidden.
            infoIcon.setImageDrawable(DrawableUtils2.getDrawableByName(rootLayout.getContext(), accessibilityType.getImageName(), false));
            infoIcon.setColorFilter(scheduleViewItem.accessibilityColor.get(context), android.graphics.PorterDuff.Mode.SRC_ATOP);
            infoIcon.setVisibility(View.VISIBLE);
          } else {
            infoIcon.setImageDrawable(null);
            infoIcon.setVisibility(View.GONE);
          }

          VehicleLocation.OccupancyStatus occupancyForBubble = scheduleViewItem.occupancyStatus;
          if(occupancyForBubble != null) {
            occupancyBubble.bind(occupancyForBubble);
            int occupancyBgColor = scheduleViewItem.occupancyBackgroundColor.get(context);
            int occupancyStrokeColor = scheduleViewItem.occupancyForegroundColor.get(context);
            occupancyBubble.setBackgroundTintList(ColorStateList.valueOf(occupancyBgColor));
            kotlin.Pair dashedLine = occupancyBubble.icons;
            // The bubble's first icon gets the row's occupancy foreground color and the second
            // gets the shared ICON_TINT color; a null icon is skipped.
            Drawable firstDrawable = (Drawable) dashedLine.getFirst();
            if(firstDrawable != null) firstDrawable.setColorFilter(new PorterDuffColorFilter(occupancyStrokeColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
            Drawable secondDrawable = (Drawable) dashedLine.getSecond();
            if(secondDrawable != null) secondDrawable.setColorFilter(new PorterDuffColorFilter(Colors.ICON_TINT.get(context), android.graphics.PorterDuff.Mode.SRC_ATOP));
            occupancyBubble.setVisibility(View.VISIBLE);
          } else {
            occupancyBubble.setVisibility(View.GONE);
          }

          if(!SmartStringKt.isNullOrEmpty(canceledAlertText)) {
            SmartStringUtils.setSmartText(canceledAlertText, labelTextView);
            labelTextView.setVisibility(View.VISIBLE);
          } else {
            labelTextView.setVisibility(View.GONE);
          }

          SmartStringUtils.setSmartText(scheduleViewItem.timeText, stopTimeText);

          SmartString stopName = scheduleViewItem.subtitleText;
          if(stopName != null) {
            SmartStringUtils.setSmartText(stopName, scheduleTimeText);
          } else {
            // Resets the text explicitly, so a recycled view does not keep the previous row's
            // subtitle.
            scheduleTimeText.setText("");
          }

          scheduleTimeText.setTextColor(scheduleViewItem.subtitleColor.get(context));

          if(TextUtils.isEmpty((mainText)) && TextUtils.isEmpty(secondaryText)) {
            destinationTextView.setVisibility(View.GONE);
          } else {
            destinationTextView.setVisibility(View.VISIBLE);
            String text0 = secondaryText == null ? "" : secondaryText;
            String text1 = mainText == null ? "" : mainText;
            // A missing part becomes empty and the joined text is trimmed: secondary "A" with main
            // null gives "A " and then "A".
            destinationTextView.setText(StringUtils2.trim(text0 + " " + text1).toString());
          }

          if(!TextUtils.isEmpty(sideText)) {
            sideTextView.setVisibility(View.VISIBLE);
            sideTextView.setText(sideText);
          } else {
            // INVISIBLE rather than GONE, so the side text keeps its space in the layout.
            sideTextView.setVisibility(View.INVISIBLE);
          }

          directionsIcon.setColorFilter(context.getColor(R.color.faded_text), PorterDuff.Mode.SRC_ATOP);

          ImageViewModel iconViewModel = scheduleViewItem.icon;
          if(iconViewModel != null) {
            alertIcon.setVisibility(View.VISIBLE);
            TransitImageView.loadImage(alertIcon, iconViewModel, null, 12);
          } else {
            alertIcon.setVisibility(View.GONE);
          }

          if(scheduleViewItem.hasDetails) {
            directionsIcon.setVisibility(View.VISIBLE);
            // The details listener is set only with the visible button and cleared otherwise, so a
            // recycled row keeps no old handler.
            directionsIcon.setOnClickListener(new ProfileCardDelegate(scheduleViewHolder, scheduleViewItem, (byte)0x9));
          } else {
            directionsIcon.setVisibility(View.GONE);
            directionsIcon.setOnClickListener(null);
          }

          rootLayout.setClickable(true);
          infoIcon.setContentDescription(SmartStringUtils.resolve(scheduleViewItem.accessibility, true, false, context));
        }

        // Safe only inside the non-empty branch, where list.size() - 1 is a valid index.
        View view1 = (View) ((ScheduleRowViewHolder)scheduleViewHolders.get(list.size() - 1)).binding.separator;
        view1.setVisibility(View.GONE);
      }

      if(position > lastBoundPosition) {
        lastBoundPosition = position;
        long itemTime = 0L;

        if(!scheduleViewHolders.isEmpty()) {
          // Uses the getTime of the holder's first row view, not of the list item.
          itemTime = ((ScheduleRowViewHolder)scheduleViewHolders.get(0)).getTime();
        }
        long earliest = firstItemTime;
        // With firstItemTime 0, a time of 500 is stored; a later 300 replaces it, and a time of 0
        // never does.
        if(earliest == 0 && itemTime != 0 || itemTime != 0 && itemTime < earliest) {
          firstItemTime = itemTime;
        }

        long itemTime2 = 0L;
        if(!scheduleViewHolders.isEmpty()) {
          itemTime2 = ((ScheduleRowViewHolder)kotlin.collections.CollectionsKt.last(scheduleViewHolders)).getTime();
        }
        int itemsCount = 0;
        if(position >= 0) {
          // Counts the items of every section row from position 0 through position, inclusive: a
          // header at 0, 3 items at 1 and 2 items at 2 give 5 for position 2.
          for(int index = 0; true; index ++) {
            SelectableItem item = (SelectableItem)this.getItem(index);
            if(item.items != null) {
              List<ScheduleViewItem> items = (List<ScheduleViewItem>)item.items;
              itemsCount += items == null ? 0 : items.size();
            }
            if(index == position) {
              break;
            }
          }
        }

        Context holderContext = holder.itemView.getContext();
        // Without a context no preferences are read, both maxima read as 0 and nothing is written.
        SharedPreferences preferences = holderContext == null ? null : holderContext.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        int maxIndex = preferences == null ? 0 : preferences.getInt("max_schedule_index", 0);
        long maxDelta = preferences == null ? 0L : preferences.getLong("max_schedule_delta", 0L);
        // Each counter is only raised, never lowered; apply writes asynchronously.
        if(itemsCount > maxIndex && preferences != null) {
          SharedPreferences.Editor editor = preferences.edit();
          editor.getClass();
          editor.putInt("max_schedule_index", itemsCount);
          editor.apply();
        }
        // The span is the last row view's time minus firstItemTime: 900 − 300 = 600 replaces a
        // stored 400.
        if(itemTime2 - this.firstItemTime > maxDelta && preferences != null) {
          SharedPreferences.Editor editor1 = preferences.edit();
          editor1.getClass();
          editor1.putLong("max_schedule_delta", itemTime2 - this.firstItemTime);
          editor1.apply();
        }
      }
    }
    else if(holder instanceof SectionHeaderViewHolder) {
      SmartString headerTitle = holderItem.title;
      // A header is bound only when both title and color are present; bind is told whether it is
      // the first row.
      if(headerTitle != null) {
        Colors foregroundColor = holderItem.color;
        if(foregroundColor != null) {
          ((SectionHeaderViewHolder)holder).bind(headerTitle, position == 0, foregroundColor, holderItem.headerStyle);
        }
      }
    } else if(holder instanceof LoadMoreViewHolder) {

      boolean loading = this.showLoadMore;
      Colors color2 = this.schedule.color;
      Context context = holder.itemView.getContext();
      context.getClass();
      int color1 = color2.get(context);
      AdapterHost host = ((LoadMoreViewHolder)holder).binding;
      ImageView imageView = host.spinner;
      // The spinner is only hidden here; nothing in this branch shows it again.
      if(!loading) {
        UiUtils.hideSpinner(imageView);
      }
      // Color 0 makes the row background transparent.
      host.root.setBackgroundColor(0);
      imageView.setColorFilter(color1, PorterDuff.Mode.SRC_ATOP);

      // Every bind of this row emits true while showLoadMore is set, including rebinds of the same
      // row.
      if(this.showLoadMore) {
        this.loadingSubject.onNext(Boolean.valueOf(true));
      }
    }
  }

}
