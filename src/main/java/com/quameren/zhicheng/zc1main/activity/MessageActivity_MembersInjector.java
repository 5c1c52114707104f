/*
 * Fills the injectable fields of a MessageActivity. injectMembers first runs the injector for the
 * AbsActivity base, then stores whatever the fragment provider returns into the activity's field.
 * Both collaborators are kept from construction, and create is a static shortcut for the
 * constructor.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<MessageCenterFragment> messageCenterFragmentProvider;

  public MessageActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<MessageCenterFragment> messageCenterFragmentProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert messageCenterFragmentProvider != null;
    this.messageCenterFragmentProvider = messageCenterFragmentProvider;
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass field, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.messageCenterFragment = messageCenterFragmentProvider.get();
  }

  public static MembersInjector<MessageActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<MessageCenterFragment> messageCenterFragmentProvider) {
    return new MessageActivity_MembersInjector(supertypeInjector, messageCenterFragmentProvider);
  }
}
