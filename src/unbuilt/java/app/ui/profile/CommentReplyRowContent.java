/*
 * Draws one comment reply row as a composable body: a clickable full-width column with a header
 * row, the body text, reply links, the loaded child replies and a loading indicator. The header
 * row holds the author avatar, name and relative time, an overflow menu and, when nested replies
 * are hidden, a like button. The body is either a deleted notice or the text with an optional
 * translation toggle. Every click handler is cached in the composer's slot table and rebuilt only
 * when the inputs it captures change. Child replies are drawn recursively through ReplyRow, one
 * depth level deeper, reusing the callbacks, theme and repository passed into this lambda.
 */
package app.ui.profile;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.content.Context;

import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.UserItem;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import app.callbacks.BackgroundKt;
import app.checks.ComposePreconditions;
import app.comments.CommentHolder;
import u2.ComposableLambdas;
import app.composable.CompositionContext;
import app.data.CommentRepository;
import app.dates.DateStyle;
import app.draw.BackgroundModifiers;
import app.format.FormatUtil;
import app.graphics.AlignmentCompanion;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.helpers.NodeHelpers;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnKt;
import app.layout.LayoutWeightElement;
import app.layout.PaddingKt;
import app.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.measure.ScaleModes;
import app.media.AsyncImageHolder;
import app.media.MenuIconsKt;
import app.media.TextUnitKt;
import app.media.ThumbIconsKt;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeUpdate;
import app.node.UiNode;
import app.node.UiNodeCompanion;
import app.paint.ColorKt;
import app.paint.Shape;
import app.shapes.Shapes;
import app.poker.ui.DividerKt;
import app.poker.ui.DropdownMenuKt;
import app.poker.ui.IconKt;
import app.poker.ui.MutableStateAction;
import app.poker.ui.ProgressIndicatorKt;
import app.poker.ui.TextKt;
import app.welvaro.PostCommentReplyRowSetting;
import app.shapes.CornerShapes;
import app.text.FontStyles;
import app.fonts.FontWeight;
import app.theme.AppColors;
import app.ui.NumberUtils;
import app.ui.StringResources;
import app.ui.UnfavoriteIconsKt;
import app.ui.lambdas.AnnotatedString;
import app.ui.lambdas.AnnotatedStringBuilder;
import app.ui.lambdas.SpanStyle;
import app.units.TextUnitValues;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every input the row reads, captured at construction; invoke takes the composer and the
 * changed-flags integer, so the same instance can be re-invoked on each recomposition.
 */
public final class CommentReplyRowContent implements Function2 {
    public final PostCommentReplyRowSetting $theme;
    public final Function1 $onClickReply;
    public final PostCommentResult $comment;
    public final UserItem $user;
    public final CommentHolder $replies;
    public final Function1 $onUserClick;
    public final CommentRepository $threadState;
    public final Function1 $onEditClick;
    public final boolean $showNestedReplies;
    public final Function2 $onLikeToggle;
    public final Function2 $onReplySubmit;
    public final Context $context;
    public final MutableState $repliesExpandedState;
    public final Function1 $onAuthorClick;
    public final Function2 $onTranslateClick;
    public final Function1 $onMediaClick;
    public final MutableState $translatedState;
    public final int $depth;
    public final String $parentId;

    public CommentReplyRowContent(PostCommentReplyRowSetting postCommentReplyRowSetting, Function1 function1, PostCommentResult postCommentResult, UserItem userItem, CommentHolder commentHolder, Function1 function12, CommentRepository commentRepository, Function1 function13, boolean z, Function2 function2, Function2 function22, Context context, MutableState mutableState, Function1 function14, Function2 function23, Function1 function15, MutableState mutableState2, int i, String str) {
        this.$theme = postCommentReplyRowSetting;
        this.$onClickReply = function1;
        this.$comment = postCommentResult;
        this.$user = userItem;
        this.$replies = commentHolder;
        this.$onUserClick = function12;
        this.$threadState = commentRepository;
        this.$onEditClick = function13;
        this.$showNestedReplies = z;
        this.$onLikeToggle = function2;
        this.$onReplySubmit = function22;
        this.$context = context;
        this.$repliesExpandedState = mutableState;
        this.$onAuthorClick = function14;
        this.$onTranslateClick = function23;
        this.$onMediaClick = function15;
        this.$translatedState = mutableState2;
        this.$depth = i;
        this.$parentId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The low two bits of changedFlags equal 2 when the caller reports nothing changed; then,
        // if the composer allows it, shouldExecute returns false and the body is skipped through
        // skipToGroupEnd. Any other pattern, such as 0 or 3, makes the body run.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier modifier = ModifierCompanion.Default;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            PostCommentReplyRowSetting theme = this.$theme;
            long backgroundColor = theme.backgroundColor;
            Shape rectangle = Shapes.Rectangle;
            Modifier background = BackgroundKt.background(fillWidth, backgroundColor, rectangle);
            Function1 onClickReply = this.$onClickReply;
            boolean changedReply = composer.changed(onClickReply);
            PostCommentResult comment = this.$comment;
            boolean changedRow = changedReply | composer.changed(comment);
            Object rowClick = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Remember pattern used throughout: the slot value is reused unless a captured input
            // changed or the slot is still Empty on first composition. Slots are read in call
            // order, so each path must make the same sequence of remember calls between
            // compositions.
            if (changedRow || rowClick == empty) {
                rowClick = new UserCommentCallback(onClickReply, comment, 2);
                composer.updateRememberedValue(rowClick);
            }
            // The row click sits on the filled, colored, top-padded modifier, so taps anywhere in
            // the column that no child consumes reach the cached reply callback.
            Modifier rowModifier = PaddingKt.padding(BackgroundKt.clickable(background, false, null, (Function0) rowClick, 15), 0.0F, theme.topPadding, 0.0F, 0.0F, 13);
            // Outer column holding the header, the body text and the nested replies
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
            // Each emitted layout node repeats this sequence: read the key hash and locals, then
            // materialize the modifier. It then starts a reusable node, creating it when inserting
            // or reusing it otherwise, and sets policy, locals, key hash and modifier. Every
            // startReusableNode must be matched by one endNode.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierComposer.materializeModifier(rowModifier, composer);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeCompanion.SetLocals;
            ComposeUpdater.set(columnLocals, setLocals, composer);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiNodeCompanion.SetKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, columnKeyHashValue, setKeyHash);
            NodeUpdate applyKeyHash = UiNodeCompanion.ApplyKeyHash;
            ComposeUpdater.applyUpdate(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeCompanion.SetModifier;
            ComposeUpdater.set(columnMaterialized, setModifier, composer);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            // Spacing values in dp used across the row: 12 between header items and as the
            // toggle's corner radius, 8 for vertical gaps, 5 within the author block and above the
            // links.
            float spacingLarge = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerSpacing = Arrangement.spacedBy(spacingLarge);
            Modifier headerWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            float spacingMedium = 8;
            Modifier headerModifier = PaddingKt.padding(headerWidth, 0.0F, 0.0F, 0.0F, spacingMedium, 7);
            // Header row: author block, then the menu box
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerSpacing, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierComposer.materializeModifier(headerModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(headerPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(headerLocals, setLocals, composer);
            NodeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(headerMaterialized, setModifier, composer);
            float spacingSmall = 5;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical authorSpacing = Arrangement.spacedBy(spacingSmall);
            // With the constant weight 1.0 this check always passes; a weight of zero or less
            // would throw.
            if (!(1.0F > 0.0)) {
                ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight makes the author block fill the header's remaining width, pushing the
            // menu box and like button to the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Function1 onEditClick = this.$onEditClick;
            boolean changedAuthor = composer.changed(onEditClick) | composer.changed(comment);
            Object authorClick = composer.rememberedValue();
            // Tapping the author block runs the edit callback with this comment, cached the same
            // way as the row click.
            if (changedAuthor || authorClick == empty) {
                authorClick = new UserCommentCallback(onEditClick, comment, 3);
                composer.updateRememberedValue(authorClick);
            }
            Modifier authorModifier = BackgroundKt.clickable(weight, false, null, (Function0) authorClick, 15);
            MeasurePolicy authorPolicy = RowKt.rowMeasurePolicy(authorSpacing, centerVertically, composer, 54);
            int authorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext authorLocals = composer.getCurrentCompositionLocalMap();
            Modifier authorMaterialized = ModifierComposer.materializeModifier(authorModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(authorPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(authorLocals, setLocals, composer);
            NodeHelpers.updateKeyHash(authorKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(authorMaterialized, setModifier, composer);
            // Counts and the liked flag are read once here and reused by the like button and the
            // reply links below.
            UserItem author = comment.user;
            long replyCount = comment.replyCount;
            long likeCount = comment.likeCount;
            boolean liked = comment.liked;
            // Avatar sized by the theme and clipped to a circle, with a divider-colored backdrop
            // drawn behind the cropped image.
            AsyncImageHolder.image(author.avatarUrl, BackgroundKt.background(BackgroundModifiers.clip(androidx.compose.foundation.layout.b.o(modifier, theme.avatarSize), CornerShapes.Circle), AppColors.divider, rectangle),
                    ScaleModes.Crop, composer, 1572912, 1976);
            UserItem user = comment.user;
            WelroBexComposables.StyledLabel(user.displayName, user.handle, theme.nameFontSize, FontWeight.Medium, composer, 3072);
            String separator = StringResources.getString(com.zalnemex.pokerx.R.string.PostCommentReplyRow_Separator, composer);
            long secondaryText = AppColors.secondaryText;
            TextKt.Text(separator, null, secondaryText, theme.metaFontSize, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262058);
            DateStyle dateStyle = FormatUtil.dateStyle;
            String createdAt = comment.createdAt;
            // The time label formats createdAt through FormatUtil using the captured context.
            TextKt.Text(FormatUtil.formatRelativeTime(this.$context, createdAt), null, secondaryText, theme.metaFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                    262122);
            // Closes the author block; the menu box that follows is the next child of the header
            // row.
            composer.endNode();
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierComposer.materializeModifier(modifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(boxLocals, setLocals, composer);
            NodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(boxMaterialized, setModifier, composer);
            ImageVector moreIcon = MenuIconsKt.getMoreIcon();
            long iconColor = AppColors.icon;
            float iconSize = 16;
            Modifier iconModifier = androidx.compose.foundation.layout.b.o(modifier, iconSize);
            Object openMenu = composer.rememberedValue();
            // The state stored in $repliesExpandedState serves as the menu's open flag here: the
            // icon's action, the dropdown's expanded value and its dismiss action all use it.
            MutableState menuState = this.$repliesExpandedState;
            // Built only when the slot is empty, with no change keys, so later compositions keep
            // the action made the first time.
            if (openMenu == empty) {
                openMenu = new MutableStateAction(menuState, 16);
                composer.updateRememberedValue(openMenu);
            }
            IconKt.Icon(moreIcon, null, BackgroundKt.clickable(iconModifier, false, null, (Function0) openMenu, 15), iconColor, composer, 3120, 0);
            boolean expanded = (Boolean) menuState.getValue();
            Object dismissMenu = composer.rememberedValue();
            MutableState dismissState;
            if (dismissMenu == empty) {
                dismissMenu = new MutableStateAction(dismissState = menuState, 17);
                composer.updateRememberedValue(dismissMenu);
            } else {
                dismissState = menuState;
            }
            Function1 onAuthorClick;
            Function2 onTranslateClick;
            Function1 onMediaClick;
            boolean showNestedReplies;
            PostCommentResult result;
            CommentHolder replies;
            Function1 onUserClick;
            // The assignments inside the argument list also fill locals that the like button, the
            // reply links and the child rows read further down.
            DropdownMenuKt.DropdownMenu(expanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdas.lambda(-1096372635,
                    new CommentActionsLambda(onAuthorClick = this.$onAuthorClick, result = comment, showNestedReplies = this.$showNestedReplies, onTranslateClick = this.$onTranslateClick, onUserClick = this.$onUserClick, replies = this.$replies,
                    onMediaClick = this.$onMediaClick, dismissState), composer), composer, 48, 2044);
            // Closes the menu box; the header row stays open until after the like button branch,
            // so the like button is a child of the header.
            composer.endNode();
            Function2 onLikeToggle = this.$onLikeToggle;
            Function2 onReplySubmit = this.$onReplySubmit;
            PostCommentResult current;
            // Like button with counter, only when nested replies are not shown
            if (!showNestedReplies) {
                composer.startReplaceGroup(464270932);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical likeSpacing = Arrangement.spacedBy(4);
                // The like action captures the comment, the user click callback, the reply holder
                // and both callbacks; changedInstance is used for the holder, so a new holder
                // object rebuilds the action.
                boolean changedLike = composer.changed(result) | composer.changed(onUserClick) | composer.changedInstance(replies) | composer.changed(onLikeToggle) | composer.changed(onReplySubmit);
                Object likeClick = composer.rememberedValue();
                if (!changedLike && likeClick != empty) {
                    // current is assigned on every path, including the else branch below, because
                    // the body text and the links read it after this block.
                    current = result;
                } else {
                    likeClick = new CommentLikeToggleAction(current = result, onUserClick, replies, onLikeToggle, onReplySubmit, 0);
                    composer.updateRememberedValue(likeClick);
                }
                Modifier likeModifier = BackgroundKt.clickable(modifier, false, null, (Function0) likeClick, 15);
                MeasurePolicy likePolicy = RowKt.rowMeasurePolicy(likeSpacing, centerVertically, composer, 54);
                int likeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionContext likeLocals = composer.getCurrentCompositionLocalMap();
                Modifier likeMaterialized = ModifierComposer.materializeModifier(likeModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(likePolicy, setMeasurePolicy, composer);
                ComposeUpdater.set(likeLocals, setLocals, composer);
                NodeHelpers.updateKeyHash(likeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeUpdater.set(likeMaterialized, setModifier, composer);
                // A liked comment gets the thumb-up icon in the accent color; otherwise the icon
                // from UnfavoriteIconsKt in the plain icon color.
                ImageVector likeIcon = liked ? ThumbIconsKt.getThumbUpIcon() : UnfavoriteIconsKt.getUnfavoriteIcon();
                long likeColor = liked ? AppColors.accent : iconColor;
                IconKt.Icon(likeIcon, null, androidx.compose.foundation.layout.b.o(modifier, iconSize), likeColor, composer, 432, 0);
                // The counter appears only for a positive count; 0 takes the empty group instead,
                // so a count going from 0 to 1 swaps groups rather than shifting slots.
                if (likeCount > 0L) {
                    composer.startReplaceGroup(1330234281);
                    TextKt.Text(NumberUtils.formatCount(likeCount), null, AppColors.muted, TextUnitKt.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 262122);
                } else {
                    composer.startReplaceGroup(1318496689);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                current = result;
                composer.startReplaceGroup(455466994);
            }
            // Closes the group opened by either branch above; the next line ends the header row
            // node.
            composer.endReplaceGroup();
            composer.endNode();
            // The prefix names the row's own $user, not the comment's author.
            String description = StringResources.getFormattedString(com.zalnemex.pokerx.R.string.PostCommentReplyRow_DescPrefix, new Object[]{this.$user.displayName}, composer);
            // A non-null deletedReply replaces the body with one styled text, the prefix in the
            // secondary color followed by the deleted notice in italics. No translation toggle is
            // shown.
            if (current.deletedReply != null) {
                composer.startReplaceGroup(-922230939);
                composer.startReplaceGroup(-1969410543);
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                // pushStyle returns an index that pop must receive. The finally block pops even if
                // append throws, which keeps the builder's style stack balanced.
                int prefixStyle = builder.pushStyle(new SpanStyle(secondaryText, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534));
                try {
                    builder.append(description);
                } finally {
                    builder.pop(prefixStyle);
                }
                composer.startReplaceGroup(-1969406535);
                int deletedStyle = builder.pushStyle(new SpanStyle(secondaryText, 0L, null, FontStyles.italic(), null, null, null, 0L, null, null, null, 0L, null,
                        null, 65526));
                try {
                    builder.append(StringResources.getString(com.zalnemex.pokerx.R.string.PostCommentReplyRow_DescCommentDeleted, composer));
                } finally {
                    builder.pop(deletedStyle);
                }
                composer.endReplaceGroup();
                AnnotatedString annotated = builder.toAnnotatedString();
                composer.endReplaceGroup();
                TextKt.AnnotatedText(annotated, null, 0L, theme.bodyFontSize, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524270);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-921699134);
                long bodyFontSize = theme.bodyFontSize;
                // Without a deleted reply, the prefix is its own text with 8 dp below it, followed
                // by the translatable body.
                TextKt.Text(description, PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, spacingMedium, 7), secondaryText, bodyFontSize, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 432, 0, 262120);
                String content = current.content;
                String translated = current.translatedContent;
                MutableState translatedState = this.$translatedState;
                boolean showTranslation = (Boolean) translatedState.getValue();
                long fontSize = theme.bodyFontSize;
                androidx.compose.ui.text.font.FontWeight normal = FontWeight.Normal;
                long muted = AppColors.muted;
                TextUnitKt.checkArithmetic(fontSize);
                // Line height is twice the font size: the float value is doubled and the unit bits
                // masked by 0xff00000000L are kept, so 14 sp becomes 28 sp. checkArithmetic above
                // rejects an unspecified font size before this math.
                TranslatableTextKt.TranslatableText(content, translated, showTranslation, fontSize, normal, muted, TextUnitKt.pack(TextUnitValues.value(fontSize) * 2, 0xff00000000L & fontSize), null, TextUnitKt.sp(2),
                        null, null, null, composer, 918773760, 6, 2048);
                String translatedText = current.translatedContent;
                // Toggle between original and translated text when a distinct translation exists
                if (translatedText != null && translatedText.length() != 0 && !translatedText.equals(current.content)) {
                    composer.startReplaceGroup(-920783735);
                    // The label reads the same state that picks which text is shown: true offers
                    // the original, false offers the translation. For example, a translatedContent
                    // that is empty or equal to content shows no toggle at all.
                    String toggleLabel = StringResources.getString(((Boolean) translatedState.getValue()).booleanValue()
                            ? com.zalnemex.pokerx.R.string.PostCommentReplyRow_ShowOriginal
                            : com.zalnemex.pokerx.R.string.PostCommentReplyRow_ShowTranslation, composer);
                    long accent = AppColors.accent;
                    long toggleFontSize = TextUnitKt.sp(13);
                    androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.SemiBold;
                    // A pill with 8 dp above it, 12 dp corners and the accent color at 9% alpha;
                    // the symmetric padding is applied inside the clickable area, so the whole
                    // pill responds.
                    Modifier toggleBackground = BackgroundKt.background(BackgroundModifiers.clip(PaddingKt.padding(modifier, 0.0F, spacingMedium, 0.0F, 0.0F, 13), CornerShapes.rounded(spacingLarge)),
                            ColorKt.withAlpha(0.09F, accent), rectangle);
                    Object toggleClick = composer.rememberedValue();
                    // Cached once with no keys, like the menu actions, and built on the same
                    // translation state.
                    if (toggleClick == empty) {
                        toggleClick = new MutableStateAction(translatedState, 18);
                        composer.updateRememberedValue(toggleClick);
                    }
                    TextKt.Text(toggleLabel, PaddingKt.symmetricPadding(BackgroundKt.clickable(toggleBackground, false, null, (Function0) toggleClick, 15), spacingMedium, 4), accent, toggleFontSize, null, semiBold, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-934443730);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            CommentRepository threadState = this.$threadState;
            CommentHolder holder;
            CommentRepository repository;
            PostCommentReplyRowSetting rowTheme;
            // The view-replies link shows only when replyCount is positive and the holder has
            // neither loaded nor started loading replies. replyCount 1 picks the singular string;
            // 3 picks the plural with 3 filled in.
            if (replyCount > 0L) {
                if (!replies.loaded && !replies.loading) {
                    composer.startReplaceGroup(-919802678);
                    String viewReplies = StringResources.getFormattedString(replyCount == 1L ? com.zalnemex.pokerx.R.string.PostCommentReplyRow_ViewReply
                            : com.zalnemex.pokerx.R.string.PostCommentReplyRow_ViewReplies, new Object[]{replyCount}, composer);
                    long linkColor = AppColors.link;
                    long linkFontSize = theme.bodyFontSize;
                    Modifier linkModifier = PaddingKt.padding(modifier, 0.0F, spacingSmall, 0.0F, 0.0F, 13);
                    boolean changedLink = composer.changed(onUserClick) | composer.changedInstance(replies) | composer.changed(threadState) | composer.changed(current) | composer.changed(theme);
                    Object remembered = composer.rememberedValue();
                    Object viewClick;
                    if (!changedLink && remembered != empty) {
                        // Every path assigns rowTheme, repository and holder, which the child rows
                        // and the more-replies link read after this block.
                        rowTheme = theme;
                        repository = threadState;
                        viewClick = remembered;
                        holder = replies;
                    } else {
                        // The same ViewRepliesAction type, with the same inputs, backs the
                        // more-replies link further down.
                        viewClick = new ViewRepliesAction(holder = replies, onUserClick, repository = threadState, current, rowTheme = theme);
                        composer.updateRememberedValue(viewClick);
                    }
                    TextKt.Text(viewReplies, BackgroundKt.clickable(linkModifier, false, null, (Function0) viewClick, 15), linkColor, linkFontSize, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 384, 0, 262120);
                } else {
                    rowTheme = theme;
                    holder = replies;
                    repository = threadState;
                    // Empty group with the same key as the other empty branches, so every branch
                    // opens exactly one group for the shared endReplaceGroup.
                    composer.startReplaceGroup(-934443730);
                }
            } else {
                rowTheme = theme;
                holder = replies;
                repository = threadState;
                composer.startReplaceGroup(-934443730);
            }
            composer.endReplaceGroup();
            // The loop has its own group because the number of remember slots it uses grows with
            // the number of replies.
            composer.startReplaceGroup(-1969273794);
            Iterable replyList = holder.replies;
            // loading is read once before the loop and drives both the more-replies check and the
            // indicator.
            boolean loading = holder.loading;
            int index = 0;
            for (Object item : replyList) {
                int next = index + 1;
                // A negative index only arises from int overflow after Integer.MAX_VALUE items;
                // that branch ends in a throw.
                if (index < 0) {
                    kotlin.collections.x_2.n();
                    throw null;
                }
                CommentHolder reply = (CommentHolder) item;
                DividerKt.Divider(1, 438, 0, AppColors.divider, PaddingKt.padding(modifier, 0.0F, spacingMedium, 0.0F, 0.0F, 13), composer);
                // Each child's callback captures its own index, so it is rebuilt when the index,
                // the holder instance or onUserClick changes.
                boolean changedItem = composer.changedInstance(holder) | composer.changed(index) | composer.changed(onUserClick);
                Object itemCallback = composer.rememberedValue();
                if (changedItem || itemCallback == empty) {
                    itemCallback = new ReplyItemCallback(holder, onUserClick, index, 0);
                    composer.updateRememberedValue(itemCallback);
                }
                // Recurses one level deeper, passing the comment's user, the parent id and every
                // callback unchanged; each child is preceded by a divider with 8 dp above it.
                WelroBexComposables.ReplyRow(reply, (Function1) itemCallback, this.$depth + 1, current.user, this.$parentId, rowTheme, onClickReply, onLikeToggle, onReplySubmit, onTranslateClick, onEditClick, onAuthorClick, onMediaClick, repository, composer, 0,
                        0);
                index = next;
            }
            composer.endReplaceGroup();
            // Paging link: shown when the holder reports more replies and no load is running, so
            // it disappears while a page is loading.
            if (holder.hasMore && !loading) {
                composer.startReplaceGroup(-916674623);
                String moreReplies = StringResources.getString(com.zalnemex.pokerx.R.string.PostCommentReplyRow_LinkViewMoreReplies, composer);
                long linkColor = AppColors.link;
                long linkFontSize = rowTheme.bodyFontSize;
                Modifier linkModifier = PaddingKt.padding(modifier, 0.0F, spacingSmall, 0.0F, 0.0F, 13);
                boolean changedMore = composer.changedInstance(holder) | composer.changed(onUserClick) | composer.changed(repository) | composer.changed(current) | composer.changed(rowTheme);
                Object moreClick = composer.rememberedValue();
                if (changedMore || moreClick == empty) {
                    moreClick = new ViewRepliesAction(holder, onUserClick, repository, current, rowTheme);
                    composer.updateRememberedValue(moreClick);
                }
                TextKt.Text(moreReplies, BackgroundKt.clickable(linkModifier, false, null, (Function0) moreClick, 15), linkColor, linkFontSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 262120);
            } else {
                composer.startReplaceGroup(-934443730);
            }
            composer.endReplaceGroup();
            // Progress indicator while replies are loading
            if (loading) {
                composer.startReplaceGroup(-915158661);
                // A 24 dp spinner, centered in a full-width row.
                Modifier loadingModifier = PaddingKt.symmetricPaddingDefault(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 15, 1);
                MeasurePolicy loadingPolicy = RowKt.rowMeasurePolicy(Arrangement.Center, AlignmentCompanion.Top, composer, 6);
                int loadingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionContext loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ModifierComposer.materializeModifier(loadingModifier, composer);
                UiNode.Companion.getClass();
                NodeFactory loadingConstructor = UiNodeCompanion.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(loadingPolicy, UiNodeCompanion.SetMeasurePolicy, composer);
                ComposeUpdater.set(loadingLocals, UiNodeCompanion.SetLocals, composer);
                ComposeUpdater.setCompositeKeyHash(composer, loadingKeyHash, UiNodeCompanion.SetKeyHash);
                ComposeUpdater.applyUpdate(composer, UiNodeCompanion.ApplyKeyHash);
                ComposeUpdater.set(loadingMaterialized, UiNodeCompanion.SetModifier, composer);
                long accent = AppColors.accent;
                ProgressIndicatorKt.CircularProgress(androidx.compose.foundation.layout.b.o(modifier, 24), accent, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-934443730);
            }
            composer.endReplaceGroup();
            // Closes the outer column started at the top of the body.
            composer.endNode();
        } else {
            // Nothing changed and skipping was allowed, so the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
