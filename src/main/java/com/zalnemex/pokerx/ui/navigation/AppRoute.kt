/*
 * Groups the navigation routes under one prefix: every member is a type alias to the top-level
 * route class of the same simple name in this package. AppRoute.Settings and Settings therefore
 * name one type, with the same instances, equality, is checks and serializer. The object holds no
 * state and adds no runtime class for the routes, so removing an alias breaks only the callers
 * that write the prefixed name.
 */
package com.zalnemex.pokerx.ui.navigation

/**
 * The name the callers give the routes (`AppRoute.Main`, `AppRoute.Settings`, ...): the routes are
 * top-level classes of this package, so each caller's name is an alias of its class.
 */
object AppRoute {
    /**
     * Each target is written fully qualified because, inside AppRoute, the bare name on the right
     * would resolve to the alias being declared and refer to itself. Aliases vanish at compile
     * time, so reflection reports the target: AppRoute.AboutUs::class.qualifiedName gives
     * com.zalnemex.pokerx.ui.navigation.AboutUs, with no AppRoute segment.
     */
    typealias AboutUs = com.zalnemex.pokerx.ui.navigation.AboutUs
    typealias Activities = com.zalnemex.pokerx.ui.navigation.Activities
    typealias ApplyInfluencer = com.zalnemex.pokerx.ui.navigation.ApplyInfluencer
    typealias Bookmarks = com.zalnemex.pokerx.ui.navigation.Bookmarks
    /**
     * An alias of a class can be called as its constructor, so AppRoute.Chat(...) builds a Chat,
     * while an alias of an object refers to that one object.
     */
    typealias Chat = com.zalnemex.pokerx.ui.navigation.Chat
    /**
     * Names that share a prefix still point at separate targets, so a when over routes needs its
     * own branch for each of these three comment-details names.
     */
    typealias CommentDetailsByCommentResult = com.zalnemex.pokerx.ui.navigation.CommentDetailsByCommentResult
    typealias CommentDetailsByCommentResultAndPostResult = com.zalnemex.pokerx.ui.navigation.CommentDetailsByCommentResultAndPostResult
    typealias CommentDetailsByID = com.zalnemex.pokerx.ui.navigation.CommentDetailsByID
    typealias CommunityGuidelines = com.zalnemex.pokerx.ui.navigation.CommunityGuidelines
    typealias Conversations = com.zalnemex.pokerx.ui.navigation.Conversations
    typealias DiscoverFriends = com.zalnemex.pokerx.ui.navigation.DiscoverFriends
    /**
     * EditProfile and its six field routes are singleton objects, each read from Java through its
     * AppRoute$Name holder's INSTANCE; a new object alias that Java code needs must get a holder
     * of its own.
     */
    typealias EditProfile = com.zalnemex.pokerx.ui.navigation.EditProfile
    typealias EditProfileAvatar = com.zalnemex.pokerx.ui.navigation.EditProfileAvatar
    typealias EditProfileBio = com.zalnemex.pokerx.ui.navigation.EditProfileBio
    typealias EditProfileCountry = com.zalnemex.pokerx.ui.navigation.EditProfileCountry
    typealias EditProfileCover = com.zalnemex.pokerx.ui.navigation.EditProfileCover
    typealias EditProfileGender = com.zalnemex.pokerx.ui.navigation.EditProfileGender
    typealias EditProfileName = com.zalnemex.pokerx.ui.navigation.EditProfileName
    typealias EditProfilePokerXID = com.zalnemex.pokerx.ui.navigation.EditProfilePokerXID
    typealias HelpCenter = com.zalnemex.pokerx.ui.navigation.HelpCenter
    typealias Main = com.zalnemex.pokerx.ui.navigation.Main
    typealias OddsCalculator = com.zalnemex.pokerx.ui.navigation.OddsCalculator
    /**
     * PokerAI is a singleton object, as its Java holder reads PokerAI.INSTANCE;
     * PokerAIWithSelectedHandID is another target, so a branch matching PokerAI does not match it.
     */
    typealias PokerAI = com.zalnemex.pokerx.ui.navigation.PokerAI
    typealias PokerAIWithSelectedHandID = com.zalnemex.pokerx.ui.navigation.PokerAIWithSelectedHandID
    typealias PostDetailsByID = com.zalnemex.pokerx.ui.navigation.PostDetailsByID
    typealias PostDetailsByPostResult = com.zalnemex.pokerx.ui.navigation.PostDetailsByPostResult
    typealias PreflopChart = com.zalnemex.pokerx.ui.navigation.PreflopChart
    typealias PrivacyPolicy = com.zalnemex.pokerx.ui.navigation.PrivacyPolicy
    typealias Report = com.zalnemex.pokerx.ui.navigation.Report
    typealias Search = com.zalnemex.pokerx.ui.navigation.Search
    typealias SessionTracker = com.zalnemex.pokerx.ui.navigation.SessionTracker
    /**
     * Settings and its account, language, notification, privacy and subscription routes are all
     * objects with Java holders, so AppRoute.SettingsAccountEmail == SettingsAccountEmail is true:
     * both name the one instance.
     */
    typealias Settings = com.zalnemex.pokerx.ui.navigation.Settings
    typealias SettingsAccount = com.zalnemex.pokerx.ui.navigation.SettingsAccount
    typealias SettingsAccountDateOfBirth = com.zalnemex.pokerx.ui.navigation.SettingsAccountDateOfBirth
    typealias SettingsAccountEmail = com.zalnemex.pokerx.ui.navigation.SettingsAccountEmail
    typealias SettingsAccountPassword = com.zalnemex.pokerx.ui.navigation.SettingsAccountPassword
    typealias SettingsAccountPhone = com.zalnemex.pokerx.ui.navigation.SettingsAccountPhone
    typealias SettingsLanguage = com.zalnemex.pokerx.ui.navigation.SettingsLanguage
    typealias SettingsNotifications = com.zalnemex.pokerx.ui.navigation.SettingsNotifications
    typealias SettingsPrivacy = com.zalnemex.pokerx.ui.navigation.SettingsPrivacy
    typealias SettingsSubscription = com.zalnemex.pokerx.ui.navigation.SettingsSubscription
    typealias TermsOfUse = com.zalnemex.pokerx.ui.navigation.TermsOfUse
    /**
     * The three tournament-details names are separate types, so a route built with one never
     * equals a route built with another.
     */
    typealias TournamentDetailsByID = com.zalnemex.pokerx.ui.navigation.TournamentDetailsByID
    typealias TournamentDetailsByIDAndEventID = com.zalnemex.pokerx.ui.navigation.TournamentDetailsByIDAndEventID
    typealias TournamentDetailsByTournamentResult = com.zalnemex.pokerx.ui.navigation.TournamentDetailsByTournamentResult
    typealias Tournaments = com.zalnemex.pokerx.ui.navigation.Tournaments
    typealias UserFollows = com.zalnemex.pokerx.ui.navigation.UserFollows
    typealias UserProfileByID = com.zalnemex.pokerx.ui.navigation.UserProfileByID
    typealias UserProfileByUserItem = com.zalnemex.pokerx.ui.navigation.UserProfileByUserItem
    typealias UserProfileByUserResult = com.zalnemex.pokerx.ui.navigation.UserProfileByUserResult
    /**
     * WelroBex is an object with a Java holder, and WelroBexWithSelectedHandID is a separate
     * target, in the same way as the PokerAI pair above.
     */
    typealias WelroBex = com.zalnemex.pokerx.ui.navigation.WelroBex
    typealias WelroBexWithSelectedHandID = com.zalnemex.pokerx.ui.navigation.WelroBexWithSelectedHandID
}
