/*
 * Message command built with code 3 that carries one optional message, stored under the key
 * msg_v1.
 */
package unnamed;

import android.text.TextUtils;

public final class OnMessageCommand extends MessageCommand {

	public Message3 message;

	public OnMessageCommand() {
		super(3);
	}

	public final String getMessageText() {
		if (message != null) {
			return message.getText();
		}
		return null;
	}

	public final Message3 getMessage() {
		return message;
	}

	@Override
	public final void readFrom(CommandContext context) {
		super.readFrom(context);
		String messageText = context.getString("msg_v1");
		// Missing or empty text leaves message unchanged, which is null on a new command.
		if (!TextUtils.isEmpty(messageText)) {
			message = new Message3(messageText);
			message.setCommand(getTag());
		}
	}

	@Override
	public final void writeTo(CommandContext context) {
		super.writeTo(context);
		// message must be set before writing, since it is dereferenced here.
		context.putString("msg_v1", message.getText());
	}

	@Override
	public final String toString() {
		return "OnMessageCommand";
	}
}
