// Stand-in for Compose material3's modal bottom sheet parts under the names the re-homed code in
// `unnamed` gives them: SheetController is the sheet's state (SheetState) and SheetOptions its
// properties (ModalBottomSheetProperties). Neither carries anything here; no sheet is shown.
package unnamed

class SheetController

class SheetOptions
