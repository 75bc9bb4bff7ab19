/*
 * Serves two roles: a static helper that shows a non-cancelable dialog, and a RemoteCall whose
 * getAppSetId sends the App Set ID request over a binder. AppSetDialog(Context) stores a new
 * dialog in the shared static field, and showDialog uses that field, so the constructor must run
 * before showDialog or the field is still null. bind checks that a view holds the required
 * children. getAppSetId builds the request parcel and hands the service a callback that wraps the
 * caller's CompletionSource.
 */
package appset;

import parcel.PermissionHelper;

import common.AppDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.actions.ActionClickListener;
import binding.Bindable;
import client.ServiceClient;
import remote.RemoteCall;
import tasks.CompletionSource;
import androidx.viewbinding.ViewBindings;

public final class AppSetDialog implements RemoteCall, Bindable {
   /**
    * Shared by all instances and both static methods; each AppSetDialog(Context) call replaces the
    * reference.
    */
   public static AppDialog dialog;

   public AppSetDialog(Context context) {
      dialog = new AppDialog(context, 2132017439);
   }

   public static void showDialog(Context context) {
      // setCancelable(false) stops the back key from dismissing the dialog.
      dialog.setCancelable(false);
      dialog.persistent = true;
      // With a non-null parent this inflate overload attaches the layout and returns the parent;
      // with a null parent it returns the layout's own root.
      View view = LayoutInflater.from(context).inflate(2131558439, (ViewGroup)dialog.findViewById(2131361924));
      dialog.setContentView(view);
      // This must follow setContentView, because findViewById searches the content just set.
      dialog.findViewById(2131361961).setOnClickListener(new ActionClickListener(context, 5));
      // The context is cast to Activity, so callers must pass one; an Activity that is finishing
      // gets no dialog window.
      if (!((Activity)context).isFinishing()) {
         dialog.show();
      }

   }

   /**
    * Checks twelve required children in a fixed order and throws a NullPointerException naming the
    * first missing one. A child of the wrong type makes its cast throw ClassCastException instead.
    * The views that are found are not kept.
    */
   public static AppSetDialog bind(View view) {
      if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131361975) != null) {
         if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131361976) != null) {
            if ((CardView)ViewBindings.findChildViewById(view, 2131362059) != null) {
               if ((CardView)ViewBindings.findChildViewById(view, 2131362060) != null) {
                  if ((CardView)ViewBindings.findChildViewById(view, 2131362062) != null) {
                     if ((CardView)ViewBindings.findChildViewById(view, 2131362063) != null) {
                        if ((CardView)ViewBindings.findChildViewById(view, 2131362081) != null) {
                           if ((CardView)ViewBindings.findChildViewById(view, 2131362082) != null) {
                              if ((CardView)ViewBindings.findChildViewById(view, 2131362165) != null) {
                                 if ((MaterialCardView)ViewBindings.findChildViewById(view, 2131362166) != null) {
                                    if ((CardView)ViewBindings.findChildViewById(view, 2131362167) != null) {
                                       if ((MaterialCardView)ViewBindings.findChildViewById(view, 2131362168) != null) {
                                          // the root view has to be a ConstraintLayout
                                          ConstraintLayout root = (ConstraintLayout)view;
                                          // The returned instance keeps no reference to view or
                                          // its children.
                                          return new AppSetDialog();
                                       }

                                       // getResourceName throws Resources.NotFoundException for an
                                       // id these resources lack, which would replace the
                                       // exception below.
                                       String resourceName = view.getResources().getResourceName(2131362168);
                                       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }

                                    String resourceName = view.getResources().getResourceName(2131362167);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                 }

                                 String resourceName = view.getResources().getResourceName(2131362166);
                                 throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                              }

                              String resourceName = view.getResources().getResourceName(2131362165);
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           }

                           String resourceName = view.getResources().getResourceName(2131362082);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }

                        String resourceName = view.getResources().getResourceName(2131362081);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }

                     String resourceName = view.getResources().getResourceName(2131362063);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }

                  String resourceName = view.getResources().getResourceName(2131362062);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               String resourceName = view.getResources().getResourceName(2131362060);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            String resourceName = view.getResources().getResourceName(2131362059);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         String resourceName = view.getResources().getResourceName(2131361976);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         String resourceName = view.getResources().getResourceName(2131361975);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   /**
    * client must be an AppSetServiceClient and taskSource a CompletionSource; otherwise the cast
    * fails and the outer catch passes the ClassCastException on unchanged.
    */
   @Override
   public void getAppSetId(Object client, Object taskSource) {
      try {
         ServiceClient serviceClient = (AppSetServiceClient)client;
         CompletionSource source = (CompletionSource)taskSource;
         AppSetServiceProxy proxy = (AppSetServiceProxy)serviceClient.getService();
         AppSetIdCallback callback = new AppSetIdCallback(source);
         Parcel data = Parcel.obtain();
         // The service checks this token with enforceInterface and throws if it differs.
         data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
         int value = ParcelConstants.value;
         data.writeInt(1);
         PermissionHelper.finishObjectHeader(data, PermissionHelper.beginObjectHeader(data, 20293));
         // The writes must stay in this order: token, the 1, the object, then the callback binder,
         // since the service reads them back in sequence.
         data.writeStrongBinder(callback);
         Parcel reply = Parcel.obtain();

         try {
            // Flags 0 make the transaction wait for the reply; readException rethrows any
            // exception the service wrote into it.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }

      } catch (Throwable thrown) {
         // rethrow never returns; the throw lets checked exceptions such as RemoteException pass
         // out without a throws clause.
         throw rethrow(thrown);
      }

   }

   public AppSetDialog() {
   }

   // Rethrows any throwable, checked ones included, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, and the erased cast performs no
      // runtime check.
      throw (T)thrown;
   }
}
