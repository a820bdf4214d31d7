/*
 * Turns each block that the block-rendering library hands over (a heading, subheading, paragraph,
 * ordered or unordered list, link card, single attachment or attachment list) into a new Android
 * view. Each view is built in the parent's context but is not added to the parent. Every add
 * method takes sizes and colours from the styleType fixed at construction and from the AppConfig
 * that themeProvider returns, often through the static style helpers below. Most of them finish
 * with AppUiUtils.setGravityAndBottomMargin, driven by the block's isLastObject flag, so the
 * caller only has to attach the returned view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.StyleType;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.AttachmentListBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.HeadingBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.LinkBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.LocalAttachmentBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.OrderedListBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.ParagraphBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.SubheadingBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.UnorderedListBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;
import io.intercom.android.sdk.blocks.lib.models.Link;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.ConfigModules;
import io.intercom.android.sdk.models.CustomizationColorsModel;

import java.util.List;

public final class BlockViewFactory implements AttachmentListBlock, LocalAttachmentBlock, HeadingBlock, SubheadingBlock, LinkBlock, OrderedListBlock, UnorderedListBlock, ParagraphBlock {
    /**
     * Chooses the branch taken in every style switch below; a value that no case names falls
     * through to that switch's default branch.
     */
    public final StyleType styleType;
    /**
     * Its get() result is cast to AppConfig and queried again inside each method rather than
     * cached, so every block reads the config current at that call.
     */
    public final ConfigProvider themeProvider;

    public BlockViewFactory(StyleType styleType, ConfigProvider themeProvider) {
        this.styleType = styleType;
        this.themeProvider = themeProvider;
    }

    /**
     * Used for carousel blocks: sets simple line breaking, a bold default typeface and a 16dp
     * bottom margin. When the metadata's text colour is non-empty, it parses that colour and
     * applies it to both text and links. An empty colour keeps the view's default colours; a
     * non-empty value that Color.parseColor cannot read throws IllegalArgumentException.
     */
    public static void applyAppearance(TextView textView, BlockMetadata blockMetadata) {
        textView.setBreakStrategy(0);
        textView.setTypeface(null, 1);
        AppUiUtils.setBottomMarginDp(textView, 16);
        String textColor = blockMetadata.getAppearance().getTextColor();
        if (!textColor.isEmpty()) {
            int parsedColor = Color.parseColor(textColor);
            textView.setTextColor(parsedColor);
            textView.setLinkTextColor(parsedColor);
        }
    }

    /**
     * textSize is in sp because setTextSize(float) defaults to scaled pixels. Links share the text
     * colour, taps on links go through ClickableLinkMovementMethod, and the line spacing is fixed
     * at 4dp. For example, a POST heading passes 24 and 32, giving 24sp text with a 32dp bottom
     * margin.
     */
    public static void styleHeading(TextView textView, int textColor, int textSize, int bottomMargin) {
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setLinkTextColor(textColor);
        textView.setMovementMethod(new ClickableLinkMovementMethod());
        AppUiUtils.setLineSpacingFromDp(textView, 4);
        AppUiUtils.setBottomMarginDp(textView, bottomMargin);
    }

    /**
     * Gives 14sp text with a 10dp margin and 2dp spacing, but leaves the link colour untouched, so
     * callers that need coloured links must set it themselves, as createListTextView does
     * beforehand.
     */
    public static void styleSmallText(TextView textView, int textColor) {
        textView.setTextSize(14.0f);
        textView.setTextColor(textColor);
        AppUiUtils.setBottomMarginDp(textView, 10);
        AppUiUtils.setLineSpacingFromDp(textView, 2);
    }

    /**
     * Gives 15sp text whose links take the same colour, with 2dp line spacing and a 10dp bottom
     * margin.
     */
    public static void styleBodyText(TextView textView, int textColor) {
        textView.setTextSize(15.0f);
        textView.setTextColor(textColor);
        textView.setLinkTextColor(textColor);
        AppUiUtils.setLineSpacingFromDp(textView, 2);
        AppUiUtils.setBottomMarginDp(textView, 10);
    }

    /**
     * Builds one horizontal row laid out as [20dp icon slot][1dp divider][file name], and returns
     * it as an UploadAttachmentView.
     */
    @Override
    public View addAttachment(BlockAttachment blockAttachmentList, BlockMetadata blockMetadata, ViewGroup parent) {
        Context context = parent.getContext();
        UploadAttachmentView rootView = new UploadAttachmentView(context, null);
        // -2 is WRAP_CONTENT for both width and height; orientation 0 makes the row horizontal.
        AppUiUtils.setLayoutSize(rootView, -2, -2);
        AppUiUtils.setBottomMarginDp(rootView, 10);
        rootView.setOrientation(0);
        int iconSize = UiUtils.dpToPx(context, 20.0f);

        FrameLayout iconContainer = new FrameLayout(context);
        // The cast on the next line needs the params just installed to be
        // LinearLayout.LayoutParams, or it throws ClassCastException. The gravity value is start
        // combined with vertical centre.
        AppUiUtils.setLayoutSize(iconContainer, iconSize, iconSize);
        ((LinearLayout.LayoutParams) iconContainer.getLayoutParams()).gravity = 8388627;

        ImageView attachmentIcon = new ImageView(context);
        attachmentIcon.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The icon starts GONE (8), so only the progress bar shows in the slot at first; both fill
        // the slot with MATCH_PARENT.
        attachmentIcon.setVisibility(8);
        attachmentIcon.setImageResource(R.drawable.intercom_icn_attachment);

        UploadProgressBar progressBar = new UploadProgressBar(context);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

        // The divider is 1dp wide and full height, with 6dp on each side, separating the icon slot
        // from the name.
        int dividerMargin = UiUtils.dpToPx(context, 6.0f);
        int dividerWidth = UiUtils.dpToPx(context, 1.0f);
        View divider = new View(context);
        divider.setBackgroundResource(R.color.intercom_white);
        AppUiUtils.setLayoutSize(divider, dividerWidth, -1);
        LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.leftMargin = dividerMargin;
        dividerParams.rightMargin = dividerMargin;

        String attachmentName = blockAttachmentList.getName();
        TextView textView = new TextView(context);
        AppUiUtils.setLayoutSize(textView, -2, -2);
        AppUiUtils.setLineSpacingFromDp(textView, 2);
        textView.setGravity(8388627);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(15.0f);
        textView.setTextColor(context.getColor(R.color.intercom_white));
        textView.setBackgroundResource(R.color.intercom_full_transparent_full_black);
        textView.setText(attachmentName);

        // The progress bar is added before the icon, so the icon is drawn above it in the
        // FrameLayout when visible. The row is handed both references so it holds the two views it
        // was built with.
        iconContainer.addView(progressBar);
        iconContainer.addView(attachmentIcon);
        rootView.setUploadProgressBar(progressBar);
        rootView.setAttachmentIcon(attachmentIcon);
        rootView.addView(iconContainer);
        rootView.addView(divider);
        rootView.addView(textView);

        // Gravity 8388611 is Gravity.START; the bottom margin depends on whether this block is the
        // last object.
        AppUiUtils.setGravityAndBottomMargin(rootView, 8388611, blockMetadata.isLastObject());
        return rootView;
    }

    /**
     * Stacks one AttachmentRowView per attachment in a vertical, wrap-content container on a
     * transparent background.
     */
    @Override
    public View addAttachmentList(List blockAttachmentList, BlockMetadata blockMetadata, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(1);
        container.setBackgroundResource(R.color.intercom_full_transparent_full_black);
        AppUiUtils.setLayoutSize(container, -2, -2);
        AppUiUtils.setBottomMarginDp(container, 10);

        int accentColor = ((AppConfig) this.themeProvider.get()).primaryColor;
        int whiteColor = context.getColor(R.color.intercom_white);
        int accessibilityBlackColor = context.getColor(R.color.intercom_accessibility_black);
        // Fall back to a readable color when the accent has too little contrast against white
        if (ColorContrast.contrastRatio(accentColor, whiteColor) < 4.5d) {
            // For example, an accent whose contrast ratio against white is 3.0 fails the 4.5
            // threshold and is swapped for the accessibility black resource. Every row then uses
            // that same colour.
            accentColor = accessibilityBlackColor;
        }
        int attachmentCount = blockAttachmentList.size();
        // The cast requires every list element to be a BlockAttachment, or it throws
        // ClassCastException.
        for (int i = 0; i < attachmentCount; i++) {
            BlockAttachment blockAttachment = (BlockAttachment) blockAttachmentList.get(i);
            StyleType styleType = this.styleType;
            AttachmentRowView attachmentView = new AttachmentRowView(context, styleType, accentColor, blockAttachment);
            // Only rows before the last get 12dp extra bottom padding. With three attachments,
            // rows 0 and 1 are padded and row 2 keeps its own padding, so no gap trails the list.
            if (i < attachmentCount - 1) {
                attachmentView.setPadding(attachmentView.getPaddingLeft(), attachmentView.getPaddingTop(), attachmentView.getPaddingRight(), UiUtils.dpToPx(context, 12.0f));
            }
            container.addView(attachmentView);
        }
        AppUiUtils.setGravityAndBottomMargin(container, 8388611, blockMetadata.isLastObject());
        return container;
    }

    /**
     * Plain TextView heading whose size and colour depend on styleType; links stay tappable
     * through ClickableLinkMovementMethod.
     */
    @Override
    public View addHeading(Spanned spanned, BlockAlignment blockAlignment, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        TextView textView = new TextView(context);
        textView.setMovementMethod(new ClickableLinkMovementMethod());
        AppUiUtils.setLayoutSize(textView, -2, -2);
        AppConfig themeProvider = (AppConfig) this.themeProvider.get();
        ConfigModules appConfig = themeProvider.configModules;
        // -16777216 is 0xFF000000, opaque black, used when configModules is null. Otherwise the
        // action-contrast-white background is preferred, then the action background, and either is
        // parsed with Color.parseColor, which throws on an unreadable string.
        int themeColor = -16777216;
        if (appConfig != null) {
            CustomizationColorsModel actionContrastWhite = appConfig.getCustomization().getActionContrastWhite();
            if (actionContrastWhite != null) {
                themeColor = Color.parseColor(actionContrastWhite.getBackgroundColor());
            } else {
                themeColor = Color.parseColor(appConfig.getCustomization().getAction().getBackgroundColor());
            }
        }
        // POST, NOTE and ARTICLE use 24sp, CONTAINER_CARD uses 20sp in the theme colour, CAROUSEL
        // uses 48sp, and CHAT_FULL and the default fall back to bold 15sp body text.
        switch (this.styleType) {
            case POST:
                styleHeading(textView, ComposeUtils5.adjustColor(themeColor), 24, 32);
                // Typeface style 0 is NORMAL, so POST headings use the light family instead of a
                // bold face.
                textView.setTypeface(Typeface.create("sans-serif-light", 0));
                break;
            case NOTE:
                styleHeading(textView, context.getColor(R.color.intercom_grey_700), 24, 32);
                break;
            case ARTICLE:
                styleHeading(textView, ComposeUtils5.resolveTextColor(context, (AppConfig) this.themeProvider.get()), 24, 32);
                break;
            case CONTAINER_CARD:
                styleHeading(textView, themeColor, 20, 32);
                break;
            case CHAT_FULL:
                styleBodyText(textView, context.getColor(R.color.intercom_grey_800));
                textView.setTypeface(null, 1);
                break;
            case CAROUSEL:
                // applyAppearance sets bold and the metadata colour first; the 48sp size and 8dp
                // extra line spacing then override its defaults. The multiplier of 1.0 keeps
                // normal line height.
                applyAppearance(textView, blockMetadata);
                textView.setTextSize(48.0f);
                textView.setLineSpacing(UiUtils.dpToPx(textView.getContext(), 8.0f), 1.0f);
                break;
            default:
                styleBodyText(textView, context.getColor(R.color.intercom_grey_800));
                textView.setTypeface(null, 1);
                break;
        }
        // Text is set after styling; setGravity aligns the text inside the view, while the helper
        // call below positions the view itself in its parent.
        textView.setText(spanned);
        textView.setGravity(blockAlignment.getGravity());
        AppUiUtils.setGravityAndBottomMargin(textView, blockAlignment.getGravity(), blockMetadata.isLastObject());

        ViewDecorations.apply(textView, new ViewDecoration((byte) 2));
        ViewDecorations.apply(textView, new ViewDecoration((byte) 1));
        return textView;
    }

    @Override
    public View addLinkBlock(Link link, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        StyleType styleType = StyleType.ADMIN;
        boolean isAdminOrChatFull = styleType.equals(this.styleType) || StyleType.CHAT_FULL.equals(this.styleType);
        if (!isAdminOrChatFull) {
            // Outside those two styles, the view is always built as ADMIN-style and left-aligned,
            // and shows only link.getText() parsed as HTML, ignoring title, description and
            // author.
            BlockTextView textView = new BlockTextView(viewGroup.getContext(), styleType, BlockAlignment.LEFT, (AppConfig) this.themeProvider.get());
            textView.setText(Html.fromHtml(link.getText(), 0));
            return textView;
        }
        boolean isSingleObject = blockMetadata.isSingleObject();
        boolean isLastObject = blockMetadata.isLastObject();
        AppConfig themeProvider = (AppConfig) this.themeProvider.get();
        Context context = viewGroup.getContext();

        // attachToRoot is false, so the parent only supplies layout params; the inflated layout is
        // not added to it.
        LinearLayout linkView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.intercom_link_block, viewGroup, false);

        TextView titleView = linkView.findViewById(R.id.title);
        // The resolved text colour is applied to both the title text and its links.
        int backgroundColor = ComposeUtils5.resolveTextColor(titleView.getContext(), themeProvider);
        titleView.setTextColor(backgroundColor);
        titleView.setLinkTextColor(backgroundColor);
        titleView.setText(link.getTitle());

        TextView descriptionView = linkView.findViewById(R.id.description);
        String description = link.getDescription();
        // TextUtils.isEmpty is true for both null and "", and either hides the description (GONE)
        // rather than leaving an empty line.
        if (TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(8);
        } else {
            descriptionView.setVisibility(0);
            descriptionView.setText(description);
        }

        ImageView avatarView = linkView.findViewById(R.id.avatar);
        TextView authorView = linkView.findViewById(R.id.author);
        // An empty first name hides the avatar and the author line together. Otherwise the line
        // reads "Written by " followed by the name in bold (StyleSpan 1 is BOLD, covering the
        // whole name).
        String authorName = link.getAuthor().getFirstName();
        if (TextUtils.isEmpty(authorName)) {
            avatarView.setVisibility(8);
            authorView.setVisibility(8);
        } else {
            avatarView.setVisibility(0);
            authorView.setVisibility(0);

            SpannableString authorStyled = new SpannableString(authorName);
            authorStyled.setSpan(new StyleSpan(1), 0, authorName.length(), 33);
            authorView.setText(TextUtils.concat("Written by ", authorStyled));

            avatarView.getResources().getDimensionPixelSize(R.dimen.intercom_avatar_size);
            Avatar author = Avatar.create(link.getAuthor().getAvatar(), "");
            // The avatar is loaded into avatarView using the author's avatar and the current
            // config.
            RangeBits.loadAvatar(author, avatarView, (AppConfig) this.themeProvider.get());
        }

        // A single-object block is returned as inflated: no card background, padding, margins or
        // click handling. Those are added only when it sits among other blocks.
        if (!isSingleObject) {
            // Only links whose type is exactly "educate.article" become clickable; all other types
            // get the card without a listener.
            if ("educate.article".equals(link.getLinkType())) {
                LinkClickListener linkClickListener = new LinkClickListener(context, link, (byte) 2);
                linkView.setOnClickListener(linkClickListener);
            }
            linkView.setBackground(context.getDrawable(R.drawable.intercom_conversation_card_background));
            AppUiUtils.setBottomMarginDp(linkView, 8);
            int linkPadding = context.getResources().getDimensionPixelSize(R.dimen.intercom_link_padding);
            // The same link padding dimension is applied on all four sides.
            linkView.setPadding(linkPadding, linkPadding, linkPadding, linkPadding);
            AppUiUtils.setGravityAndBottomMargin(linkView, 8388611, isLastObject);
        }
        return linkView;
    }

    /**
     * Merges all items into a single TextView, each line carrying a NumberedIndentSpan with its
     * number.
     */
    @Override
    public View addOrderedList(List blockAttachmentList, BlockMetadata blockMetadata, ViewGroup parent) {
        Context context = parent.getContext();
        TextView listTextView = createListTextView(context, blockMetadata);
        // getDimension returns pixels as a float, truncated here to an int indent.
        int indentation = (int) parent.getResources().getDimension(R.dimen.intercom_list_indentation);

        int itemCount = blockAttachmentList.size();
        CharSequence combinedContent = "";
        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            // The cast requires every element to be a String. An empty string is skipped entirely,
            // but a null element would throw at isEmpty.
            String listItemText = (String) blockAttachmentList.get(itemIndex);
            if (!listItemText.isEmpty()) {
                // Every item except the final index ends with "<br />", so items sit on separate
                // lines. For ["a", "", "c"], index 0 gives "a<br />" numbered "1.", index 1 is
                // skipped, and index 2 gives "c" numbered "3.".
                String html = listItemText.concat(itemIndex < itemCount - 1 ? "<br />" : "");
                Spanned formattedText = Html.fromHtml(html, 0);
                SpannableString spannableString = new SpannableString(formattedText);
                // Numbering uses the original index, so a skipped empty item leaves a gap in the
                // sequence rather than renumbering later items.
                spannableString.setSpan(new NumberedIndentSpan(indentation, (itemIndex + 1) + "."), 0, formattedText.length(), 0);
                combinedContent = TextUtils.concat(combinedContent, spannableString);
            }
        }
        listTextView.setText(combinedContent);
        AppUiUtils.setGravityAndBottomMargin(listTextView, 8388611, blockMetadata.isLastObject());
        return listTextView;
    }

    /**
     * Delegates sizing and colouring to BlockTextView, passing the style, alignment, config and
     * metadata.
     */
    @Override
    public View addParagraph(Spanned spanned, BlockAlignment blockAlignment, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        AppConfig themeProvider = (AppConfig) this.themeProvider.get();
        BlockTextView textView = new BlockTextView(context, this.styleType, blockAlignment, themeProvider, blockMetadata);
        // PREVIEW drops every span through toString(), so previews show plain text with no links
        // or formatting.
        if (StyleType.PREVIEW == this.styleType) {
            textView.setText(spanned.toString());
        } else {
            textView.setText(spanned);
        }
        AppUiUtils.setGravityAndBottomMargin(textView, blockAlignment.getGravity(), blockMetadata.isLastObject());
        ViewDecorations.apply(textView, new ViewDecoration((byte) 2));
        return textView;
    }

    /**
     * Follows addHeading's colour resolution, but uses smaller 15sp headings with 16dp margins.
     */
    @Override
    public View addSubheading(Spanned spanned, BlockAlignment blockAlignment, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        TextView textView = new TextView(context);
        textView.setMovementMethod(new ClickableLinkMovementMethod());
        AppUiUtils.setLayoutSize(textView, -2, -2);
        AppConfig themeProvider = (AppConfig) this.themeProvider.get();
        ConfigModules appConfig = themeProvider.configModules;
        int themeColor = -16777216;
        if (appConfig != null) {
            CustomizationColorsModel actionContrastWhite = appConfig.getCustomization().getActionContrastWhite();
            if (actionContrastWhite != null) {
                themeColor = Color.parseColor(actionContrastWhite.getBackgroundColor());
            } else {
                themeColor = Color.parseColor(appConfig.getCustomization().getAction().getBackgroundColor());
            }
        }
        switch (this.styleType) {
            case POST:
                styleHeading(textView, ComposeUtils5.adjustColor(themeColor), 15, 16);
                textView.setTypeface(Typeface.create("sans-serif-light", 0));
                break;
            case NOTE:
            // NOTE and CONTAINER_CARD share one grey heading here, whereas addHeading gives
            // CONTAINER_CARD the theme colour at 20sp.
            case CONTAINER_CARD:
                styleHeading(textView, context.getColor(R.color.intercom_grey_700), 15, 16);
                break;
            case ARTICLE:
                styleHeading(textView, ComposeUtils5.resolveTextColor(context, (AppConfig) this.themeProvider.get()), 15, 16);
                break;
            case CHAT_FULL:
                // Unlike addHeading, CHAT_FULL and the default do not switch to bold. The default
                // also uses the theme colour rather than grey.
                styleBodyText(textView, context.getColor(R.color.intercom_grey_800));
                break;
            case CAROUSEL:
                // CAROUSEL starts from applyAppearance, then overrides the size to 34sp and adds
                // 6dp of line spacing.
                applyAppearance(textView, blockMetadata);
                textView.setTextSize(34.0f);
                textView.setLineSpacing(UiUtils.dpToPx(textView.getContext(), 6.0f), 1.0f);
                break;
            default:
                styleBodyText(textView, themeColor);
                break;
        }
        textView.setText(spanned);
        textView.setGravity(blockAlignment.getGravity());
        AppUiUtils.setGravityAndBottomMargin(textView, blockAlignment.getGravity(), blockMetadata.isLastObject());

        ViewDecorations.apply(textView, new ViewDecoration((byte) 2));
        ViewDecorations.apply(textView, new ViewDecoration((byte) 1));
        return textView;
    }

    /**
     * Same merging as addOrderedList (empty items skipped, "<br />" between items), but each line
     * gets a BulletIndentSpan instead of a number.
     */
    @Override
    public View addUnorderedList(List blockAttachmentList, BlockMetadata blockMetadata, ViewGroup parent) {
        Context context = parent.getContext();
        TextView listTextView = createListTextView(context, blockMetadata);
        int indentation = (int) parent.getResources().getDimension(R.dimen.intercom_list_indentation);

        int itemCount = blockAttachmentList.size();
        CharSequence combinedText = "";
        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            String listItemText = (String) blockAttachmentList.get(itemIndex);
            if (!listItemText.isEmpty()) {
                String html = listItemText.concat(itemIndex < itemCount - 1 ? "<br />" : "");
                Spanned formattedText = Html.fromHtml(html, 0);
                SpannableString spannableString = new SpannableString(formattedText);
                spannableString.setSpan(new BulletIndentSpan(context, indentation), 0, formattedText.length(), 0);
                combinedText = TextUtils.concat(combinedText, spannableString);
            }
        }
        listTextView.setText(combinedText);
        AppUiUtils.setGravityAndBottomMargin(listTextView, 8388611, blockMetadata.isLastObject());
        return listTextView;
    }

    /**
     * Shared base for both list kinds: a wrap-content TextView with tappable links and a 4dp start
     * margin, styled per styleType.
     */
    public TextView createListTextView(Context context, BlockMetadata blockMetadata) {
        TextView textView = new TextView(context);
        // The link colour is set to primaryColor up front. Only the CAROUSEL branch below may
        // replace it, and only when the metadata supplies a colour.
        textView.setLinkTextColor(((AppConfig) this.themeProvider.get()).primaryColor);
        textView.setMovementMethod(new ClickableLinkMovementMethod());
        AppUiUtils.setLayoutSize(textView, -2, -2);
        ((ViewGroup.MarginLayoutParams) textView.getLayoutParams()).setMarginStart(UiUtils.dpToPx(textView.getContext(), 4.0f));
        switch (this.styleType) {
            case ADMIN:
                styleSmallText(textView, context.getColor(R.color.intercom_grey_800));
                break;
            case ARTICLE:
                textView.setTextSize(16.0f);
                textView.setTextColor(context.getColor(R.color.intercom_grey_700));
                AppUiUtils.setBottomMarginDp(textView, 16);
                AppUiUtils.setLineSpacingFromDp(textView, 4);
                break;
            // PREVIEW and every style without its own case get 14sp white text. Case order does
            // not matter, because each case ends with break.
            case PREVIEW:
            default:
                styleSmallText(textView, context.getColor(R.color.intercom_white));
                break;
            case POST:
                textView.setTextSize(16.0f);
                textView.setTextColor(context.getColor(R.color.intercom_white));
                AppUiUtils.setBottomMarginDp(textView, 16);
                AppUiUtils.setLineSpacingFromDp(textView, 4);
                break;
            case NOTE:
            case CONTAINER_CARD:
                textView.setTextSize(16.0f);
                textView.setTextColor(context.getColor(R.color.intercom_grey_700));
                AppUiUtils.setBottomMarginDp(textView, 16);
                AppUiUtils.setLineSpacingFromDp(textView, 4);
                break;
            case CHAT_FULL:
                styleSmallText(textView, context.getColor(R.color.intercom_grey_800));
                // Clearing the movement method means CHAT_FULL list links are no longer tapped
                // through ClickableLinkMovementMethod.
                textView.setMovementMethod(null);
                break;
            case CAROUSEL:
                textView.setTextSize(20.0f);
                // An empty metadata colour keeps the default text colour and primaryColor links;
                // otherwise the parsed colour replaces both.
                String textColor = blockMetadata.getAppearance().getTextColor();
                if (!textColor.isEmpty()) {
                    int parsedColor = Color.parseColor(textColor);
                    textView.setTextColor(parsedColor);
                    textView.setLinkTextColor(parsedColor);
                }
                break;
        }
        return textView;
    }
}
