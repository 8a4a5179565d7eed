// Stand-in for the chat SDK's LTEmployee: an operator.
package sdk.models;

public class LTEmployee {
    public String id, status, firstname, lastname, avatar;

    public LTEmployee(String id, String status, String firstname, String lastname, String avatar) {
        this.id = id;
        this.status = status;
        this.firstname = firstname;
        this.lastname = lastname;
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "LTEmployee(" + id + ", " + status + ", " + firstname + " " + lastname + ")";
    }
}
